/*
 * Defines u2ceu2ce, a Function0 whose invoke chooses one of fifteen actions, kinds 0 through 14,
 * by the integer kind and runs it on target. Any other kind returns target unchanged. Each case
 * casts target to the type it needs, so a kind paired with the wrong object fails with
 * ClassCastException. The cases cover building a NavController for a NavHostFragment and restoring
 * its saved state, running a Room statement, building a SQLiteOpenHelper, retrying list adapters,
 * and starting or finishing activities. Nothing is kept between calls, so invoke can run more than
 * once.
 */
package androidx.lifecycle

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.BaseBundle
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.presentation.screen.category.CategoryActivity
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadActivity
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular.PopularFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragment
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.telrotra.live4dwallpaper.presentation.screen.splash.InitActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.telrotra.live4dwallpaper.utils.AppFlags
import com.google.android.gms.internal.play_billing.u2bbu5d9
import com.telnebex.wallpaper.utils.BundleUtils
import java.io.File

/**
 * Runs one of several deferred actions, chosen by [kind], on [target].
 */
class u2ceu2ce(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {

    /**
     * Returns the value of the chosen case; cases that only have side effects return Unit, so the
     * result type stays Any?.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> u2cfu2cf.ˆ(this.target as u2bbu2be)
            1 -> {
                val fragment = this.target as NavHostFragment
                // Fails if the fragment is not yet attached, because the context is needed both to
                // build the controller and, later, as the class loader source for restored
                // bundles.
                val context: Context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = androidx.navigation.uff9e(context)
                val inflaterLazy = navController.ˉ
                val impl = navController.ʼ
                val lifecycleObserver = impl.ᐧ
                val navigatorProvider = impl.ᴵ
                // Runs only when impl.ˑ holds something other than this fragment.
                // lifecycleObserver is passed to a call reached from the old value, then the field
                // is replaced and lifecycleObserver is passed to the fragment. Repeating this with
                // the same fragment does nothing.
                if (fragment != impl.ˑ) {
                    impl.ˑ?.ˉ()?.ˆ(lifecycleObserver)
                    impl.ˑ = fragment
                    fragment.ʻᵢ.ʻ(lifecycleObserver)
                }

                val viewModelStore = fragment.ʿ()
                if (impl.י != BundleUtils.viewModelOf(viewModelStore)) {
                    // The value may change only while impl.ˆ is still empty; the exception message
                    // gives the required order relative to setGraph.
                    if (!impl.ˆ.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    impl.י = BundleUtils.viewModelOf(viewModelStore)
                }
                val dialogContext = fragment.ˑˑ()
                val dialogFragmentManager = fragment.childFragmentManager
                navigatorProvider.ʻ(androidx.navigation.fragment.u2c6(dialogContext, dialogFragmentManager))

                val context2 = fragment.ˑˑ()
                val fragmentManager2 = fragment.childFragmentManager
                val id = fragment.ʻʾ
                // A fragment with no id, 0 or -1 (View.NO_ID), uses
                // R.id.nav_host_fragment_container instead. Any other id, such as one assigned in
                // a layout, is kept as the container.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.ʻ(androidx.navigation.fragment.u2ce(context2, fragmentManager2, containerId))

                // Restore the controller state saved by an earlier instance of the fragment
                val restoredState: Bundle? = (fragment.ʻﾞ.ʼʼ as androidx.paging.u1427)
                    .ˋ("android-support-nav:fragment:navControllerState")
                if (restoredState != null) {
                    // Setting the class loader first lets nested Parcelable values in the restored
                    // bundle unmarshal with the app's classes.
                    restoredState.classLoader = context.classLoader
                    val backStackStates = impl.ˏ
                    val navigatorState: Bundle? =
                        if (restoredState.containsKey("android-support-nav:controller:navigatorState")) {
                            // A key that is present but holds null is passed, by name, to u2bc.ˑ
                            // instead of being stored.
                            restoredState.getBundle("android-support-nav:controller:navigatorState")
                                ?: io.reactivex.rxjava3.core.u2bc.ˑ("android-support-nav:controller:navigatorState")
                        } else {
                            null
                        }
                    impl.ʾ = navigatorState
                    impl.ʿ = if (restoredState.containsKey("android-support-nav:controller:backStack")) {
                        BundleUtils.getBundleList(restoredState, "android-support-nav:controller:backStack")
                            .toTypedArray()
                    } else {
                        null
                    }
                    // Clearing before refilling keeps entries from any earlier state out of the
                    // restored map.
                    backStackStates.clear()
                    if (restoredState.containsKey("android-support-nav:controller:backStackDestIds")
                        && restoredState.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = restoredState.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: io.reactivex.rxjava3.core.u2bc.ˑ("android-support-nav:controller:backStackDestIds")
                        val ids = restoredState.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: io.reactivex.rxjava3.core.u2bc.ˑ("android-support-nav:controller:backStackIds")
                        var index = 0
                        // destIds and ids are paired by position, and an empty string id becomes
                        // null. For example, destIds [10, 20] with ids ["a", ""] stores 10→"a" and
                        // 20→null.
                        for (destId in destIds) {
                            impl.ˎ.put(destId, if (ids[index] != "") ids[index] else null)
                            index++
                        }
                    }
                    if (restoredState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = restoredState.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: io.reactivex.rxjava3.core.u2bc.ˑ("android-support-nav:controller:backStackStates")
                        // Each state id has its own key suffix. Ids whose key is absent are
                        // skipped, and the others are rebuilt into a deque that keeps the saved
                        // entry order.
                        for (stateId in stateIds) {
                            val key = "android-support-nav:controller:backStackStates:$stateId"
                            if (restoredState.containsKey(key)) {
                                val entries = BundleUtils.getBundleList(
                                    restoredState,
                                    "android-support-nav:controller:backStackStates:$stateId"
                                )
                                val deque = ArrayDeque<androidx.navigation.u2cb>(entries.size)
                                for (entryState in entries) {
                                    deque.addLast(androidx.navigation.u2cb(entryState))
                                }
                                backStackStates.put(stateId, deque)
                            }
                        }
                    }
                    val deepLinkHandled = restoredState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    val handled: Boolean? =
                        if (!deepLinkHandled && restoredState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    navController.ʿ = handled ?: false
                }
                (fragment.ʻﾞ.ʼʼ as androidx.paging.u1427)
                    .ˋˋ("android-support-nav:fragment:navControllerState", androidx.activity.u2c6(4, navController))
                // On both keys the saved value is read before anything is registered under that
                // key, so this instance's state comes from the earlier one.
                val graphIdState: BaseBundle? = (fragment.ʻﾞ.ʼʼ as androidx.paging.u1427)
                    .ˋ("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    // A restored value replaces whatever fragment.ʼˉ held before.
                    fragment.ʼˉ = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                (fragment.ʻﾞ.ʼʼ as androidx.paging.u1427)
                    .ˋˋ("android-support-nav:fragment:graphId", androidx.activity.u2c6(5, fragment))
                val graphId = fragment.ʼˉ
                // The restored or stored value wins over the fragment arguments. If both are 0, no
                // graph call is made and the controller is returned without a graph.
                if (graphId != 0) {
                    impl.ٴ(inflaterLazy.value.ʼ(graphId), null)
                } else {
                    val arguments = fragment.ــ
                    // Missing arguments, or arguments without the key, give 0, which skips the
                    // graph call below.
                    val argsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argsGraphId != 0) {
                        impl.ٴ(inflaterLazy.value.ʼ(argsGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            2 -> androidx.navigation.u1d54(this.target as String, null, null)
            3 -> {
                val statement = this.target as androidx.room.uff9euff9e
                val sql = statement.ʼ()
                val database = statement.ʻ
                // These two calls on the database run in this order before the SQL text from
                // statement.ʼ() is passed on.
                database.ʻ()
                database.ʼ()
                database.ˊ().ﾞﾞ().ˏ(sql)
            }
            4 -> (this.target as androidx.paging.u1427).ˆ(":memory:")
            5 -> {
                val owner = this.target as androidx.savedstate.u2be
                owner.ˉ().ʻ(androidx.savedstate.u2bb(0, owner))
                Unit
            }
            6 -> {
                val factory = this.target as androidx.sqlite.db.framework.u2c9
                val callback = factory.ʼʼ
                val context = factory.ʻʻ
                val name = factory.ʽʽ
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name exists and factory.ʿʿ is true.
                // For example, name "app.db" becomes the absolute path of noBackupFilesDir/app.db.
                // A null name is passed through unchanged.
                if (name != null && factory.ʿʿ) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = androidx.sqlite.db.framework.u2c8(
                        context, absolutePath, com.airbnb.lottie.network.u2bd(15), callback
                    )
                } else {
                    helper = androidx.sqlite.db.framework.u2c8(
                        context, name, com.airbnb.lottie.network.u2bd(15), callback
                    )
                }
                // Write-ahead logging is set from factory.ــ before the helper is returned.
                helper.setWriteAheadLoggingEnabled(factory.ــ)
                helper
            }
            7 -> u2bbu5d9.ᴵ(this.target as Context, "app_preferences")
            8 -> {
                (this.target as CategoryActivity).adapter.retry()
                Unit
            }
            9 -> {
                val downloadActivity = this.target as DownloadActivity
                Toast.makeText(downloadActivity, "Canceled", 0).show()
                Unit
            }
            10 -> {
                (this.target as PopularFragment).adapter.retry()
                Unit
            }
            11 -> {
                (this.target as TypeFragment).adapter.retry()
                Unit
            }
            12 -> {
                val slidePreviewActivity = this.target as SlidePreviewActivity
                val intent = Intent(slidePreviewActivity, SubscriptionActivity::class.java)
                // The extra is set to false on every launch from this screen.
                intent.putExtra("relaunch", false)
                slidePreviewActivity.startActivity(intent)
                Unit
            }
            13 -> {
                val activity = this.target as InitActivity
                val consentInformation = (com.google.android.gms.internal.consent_sdk.u2bd.ʼ(activity).ˆˆ
                    as com.google.android.gms.internal.consent_sdk.u2c6u2c6).ʻ()
                    as com.google.android.gms.internal.consent_sdk.u2cfu2cf
                // Reads the flag under the lock held in consentInformation.ʾ, so it is not read
                // halfway through a write from another thread.
                val initialized = synchronized(consentInformation.ʾ) {
                    consentInformation.ʿ
                }
                // If not initialized, the status counts as 0 and the flag is false. Otherwise it
                // is true only when the stored consent_status equals 3.
                u2bbu5d9.ˈ = (if (!initialized) 0 else consentInformation.ʻ.ʼ.getInt("consent_status", 0)) == 3
                u2bbu5d9.ˑ(activity)
                u2bbu5d9.י(activity)
                if (!AppFlags.deferMainLaunch) {
                    // Opens SlopeActivity with no transition animation and closes this activity,
                    // unless AppFlags.deferMainLaunch is set.
                    activity.startActivity(Intent(activity, SlopeActivity::class.java))
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                }
                // Still runs after finish(), because finish() does not stop the current method.
                // launchHelper is set and the coroutine is started in both branches.
                activity.launchHelper = com.bumptech.glide.load.resource.transcode.u2bb(activity)
                kotlinx.coroutines.ufe73.ᐧ(
                    u2cfu2cf.ʿ(activity), null, 0, androidx.paging.u2cau2ca(activity, null, 2), 3
                )
                Unit
            }
            14 -> {
                val subscriptionActivity = this.target as SubscriptionActivity
                // SlopeActivity is started only when relaunch is true; the activity finishes in
                // either case.
                if (subscriptionActivity.relaunch) {
                    subscriptionActivity.startActivity(Intent(subscriptionActivity, SlopeActivity::class.java))
                }
                subscriptionActivity.finish()
                Unit
            }
            else -> this.target
        }
    }
}
