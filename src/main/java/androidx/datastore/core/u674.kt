/*
 * Packs fourteen unrelated two-argument suspend blocks into one SuspendLambda class, selected by
 * id. The constructors fix id, value and sometimes self. create then copies the instance for a new
 * run and keeps the same id, except that any id outside 0–12 becomes 13. For ids 2, 5, 8, 11 and
 * 12, create reuses the constructor's self and ignores the argument; every other id stores the
 * argument in self. invoke casts the argument to the type its id expects and runs the copy from
 * its start. invokeSuspend does the work: a version comparison, lifecycle handling, a list diff, a
 * blocking run, a connection call, preference writes, a theme change, or forwarding a purchase,
 * file or error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.datastore.core

import android.app.Activity
import android.os.RemoteException
import android.text.TextUtils

import androidx.paging.u2bbu2071
import androidx.paging.u2bcu1d62
import androidx.paging.u2bcu2071
import androidx.paging.u2bcu2c8
import androidx.paging.u2bcufe73
import androidx.room.coroutines.RawConnectionAccessor

import com.android.billingclient.api.Purchase
import com.telrotra.google.FullScreenAdCallback
import com.telrotra.live4dwallpaper.data.local.SessionProvider
import com.telrotra.live4dwallpaper.domain.model.PurchaseInfo
import com.telrotra.live4dwallpaper.presentation.component.ThemeBottomSheet
import com.telrotra.live4dwallpaper.presentation.screen.preview.PreviewErrorListener
import com.telrotra.live4dwallpaper.presentation.screen.splash.InitActivity
import com.telrotra.live4dwallpaper.presentation.screen.splash.SplashSuspendLambda
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionViewModel
import com.telrotra.live4dwallpaper.utils.AppTheme
import com.telrotra.live4dwallpaper.utils.Constants
import com.google.android.gms.internal.ads.u1d62ufe73
import com.google.android.gms.internal.play_billing.u2bbu5d9
import com.telnebex.wallpaper.services.WallpaperConfig

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// SuspendLambda is internal to the Kotlin standard library, hence the suppressions above.
class u674 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. The block-taking constructors
     * hard-code 4 and 3.
     */
    @JvmField
    val id: Int

    /**
     * Holds the lambda argument that create stores, or an object given at construction for the ids
     * whose create ignores the argument.
     */
    @JvmField
    var self: Any? = null

    /**
     * Holds the object captured for the id, such as a theme, string, listener, block or activity,
     * and never changes after construction.
     */
    @JvmField
    val value: Any?

    constructor(self: Any?, value: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.id = id
        this.self = self
        this.value = value
    }

    /**
     * Leaves self null, so create must set it before invokeSuspend reads it.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.id = id
        this.value = value
    }

    constructor(completion: Continuation<Any?>?, block: kotlin.jvm.functions.u2cf?) : super(2, completion) {
        id = 4
        value = block
    }

    /**
     * The block must be a SuspendLambda or null, otherwise the cast throws ClassCastException.
     */
    constructor(block: Function2<*, *, *>?, completion: Continuation<Any?>?) : super(2, completion) {
        id = 3
        value = block as SuspendLambda?
    }

    /**
     * The stored id decides the casts. A wrong payload type therefore fails here with
     * ClassCastException rather than inside invokeSuspend.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: u674 = when (id) {
            0 -> {
                val lambda = u674(value as u2bbu2c8?, continuation, 0)
                lambda.self = input
                lambda
            }
            1 -> {
                val lambda = u674(value as androidx.lifecycle.u674?, continuation, 1)
                lambda.self = input
                lambda
            }
            2 -> u674(self as u2bcu2c8?, value as androidx.paging.u2c8?, continuation, 2)
            3 -> {
                val lambda = u674(value as Function2<*, *, *>?, continuation)
                lambda.self = input
                lambda
            }
            4 -> {
                val lambda = u674(continuation, value as kotlin.jvm.functions.u2cf?)
                lambda.self = input
                lambda
            }
            5 -> u674(self as Activity?, value as kotlin.jvm.functions.u2bb?, continuation, 5)
            6 -> {
                val lambda = u674(value as AppTheme?, continuation, 6)
                lambda.self = input
                lambda
            }
            7 -> {
                val lambda = u674(value as String?, continuation, 7)
                lambda.self = input
                lambda
            }
            8 -> u674(self as ThemeBottomSheet?, value as AppTheme?, continuation, 8)
            9 -> {
                val lambda = u674(value as androidx.navigation.u2cf?, continuation, 9)
                lambda.self = input
                lambda
            }
            10 -> {
                val lambda = u674(value as PreviewErrorListener?, continuation, 10)
                lambda.self = input
                lambda
            }
            11 -> u674(self as Purchase?, value as InitActivity?, continuation, 11)
            12 -> u674(self as Purchase?, value as SubscriptionActivity?, continuation, 12)
            else -> {
                val lambda = u674(value as WallpaperConfig?, continuation, 13)
                lambda.self = input
                lambda
            }
        }
        return created as Continuation<Unit>
    }

    /**
     * Ids 0, 2, 3 and 4 return the result of invokeSuspend. All other ids discard it and return
     * Unit.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val continuation = completion as Continuation<*>
        when (id) {
            0 -> return (create(input as u2bbu2c8?, continuation) as u674).invokeSuspend(Result.success(Unit))
            1 -> {
                val lambda = create(input as kotlinx.coroutines.u2071?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> return (create(input as kotlinx.coroutines.u2071?, continuation) as u674).invokeSuspend(Result.success(Unit))
            3 -> return (create(input as kotlinx.coroutines.u2071?, continuation) as u674).invokeSuspend(Result.success(Unit))
            4 -> return (create(input as androidx.room.coroutines.u2cf?, continuation) as u674).invokeSuspend(Result.success(Unit))
            5 -> {
                val lambda = create(input as kotlinx.coroutines.u2071?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            6 -> {
                val lambda = create(input as androidx.datastore.preferences.core.u2bc?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            7 -> {
                val lambda = create(input as androidx.datastore.preferences.core.u2bc?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            8 -> {
                val lambda = create(input as kotlinx.coroutines.u2071?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            9 -> {
                val lambda = create(input as File?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            10 -> {
                val lambda = create(input as Throwable?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            11 -> {
                val lambda = create(input as kotlinx.coroutines.u2071?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            12 -> {
                val lambda = create(input as kotlinx.coroutines.u2071?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                val lambda = create(input as kotlin.u2c6?, continuation) as u674
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (id) {
            0 -> {
                result.getOrThrow()
                // The result is true only when self is a u2bd whose ʻ is not above value's ʻ. For
                // example, 3 against 3 gives true, 5 against 3 gives false, and a null self gives
                // false.
                val state = self as u2bbu2c8?
                return if (state !is u2bd || state.ʻ > (value as u2bbu2c8).ʻ) false else true
            }
            1 -> {
                result.getOrThrow()
                val scope = self as kotlinx.coroutines.u2071
                val lifecycleScope = value as androidx.lifecycle.u674
                val lifecycle = lifecycleScope.ʻʻ
                // If lifecycle.ʾ is at or past INITIALIZED, lifecycleScope is handed to
                // lifecycle.ʻ. Otherwise the context element under kotlinx.coroutines.u1d54.ʽʽ, if
                // present, gets ˆ(null).
                if (lifecycle.ʾ.compareTo(androidx.lifecycle.u640.INITIALIZED) >= 0) {
                    lifecycle.ʻ(lifecycleScope)
                } else {
                    val job = scope.ˋ().ˎ(kotlinx.coroutines.u1d54.ʽʽ) as kotlinx.coroutines.u674u674?
                    if (job != null) {
                        job.ˆ(null)
                    }
                }
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val event = self as u2bcu2c8
                // The new list is treated both as u2bcu2071 and as u2bbu2071, so it has to
                // implement both types.
                val newList: u2bcu2071 = event.ʽ
                val oldList: u2bbu2071 = event.ʼ
                val newSnapshot = newList as u2bbu2071
                val newSize = newSnapshot.ʼ
                val oldSize = oldList.ʼ
                // The diff receives both lists together with their sizes, read before diffing.
                val diff = androidx.recyclerview.widget.u2bc.ʿ(u2bcufe73(newList, oldList, newSize, oldSize))
                val range: Iterable<*> = okhttp3.internal.platform.u2cf.ﾞﾞ(0, newSnapshot.ʼ)
                // true when at least one position of the new list is still present after the diff
                var hasMatch = false
                // A range that is an empty Collection skips the scan, so a new list of size 0
                // gives false.
                if (range !is Collection<*> || !range.isEmpty()) {
                    val iterator = range.iterator()
                    while ((iterator as kotlin.ranges.u2bc).ʼʼ) {
                        if (diff.ʻ((iterator as kotlin.collections.ufe73).nextInt()) != -1) {
                            hasMatch = true
                            break
                        }
                    }
                }
                return u2bcu1d62(diff, hasMatch)
            }
            3 -> {
                result.getOrThrow()
                // The !! throws NullPointerException when self's context has no element under
                // kotlin.coroutines.u2be.ʻʻ.
                val element = (self as kotlinx.coroutines.u2071).ˋ().ˎ(kotlin.coroutines.u2be.ʻʻ)
                val interceptor = element!! as kotlin.coroutines.u2bf
                val deferred = kotlinx.coroutines.ufe73.ʻ()
                // The block is started through ٴ on the interceptor taken from the caller's
                // context, and this thread then waits for deferred.
                val job = u1d54(deferred, value as Function2<*, *, *>, null)
                kotlinx.coroutines.ufe73.ٴ(kotlinx.coroutines.u5d9u5d9.ʻʻ, interceptor, 4, job)
                // The wait is retried only while deferred.ˊˊ() is false. Once it turns true after
                // an interruption, the value comes from deferred.ᴵᴵ() instead.
                while (!deferred.ˊˊ()) {
                    try {
                        return kotlinx.coroutines.ufe73.ᵢ(
                            interceptor,
                            androidx.privacysandbox.ads.adservices.java.measurement.u2bb(deferred, null, 2)
                        )
                    } catch (e: InterruptedException) {
                        // interrupted while blocking: wait again until the result is ready
                    }
                }
                return deferred.ᴵᴵ()
            }
            4 -> {
                result.getOrThrow()
                // self must implement RawConnectionAccessor. The block receives whatever ʾ() gives
                // and its result is returned.
                val connection = self as androidx.room.coroutines.u2cf?
                val rawConnection = (connection as RawConnectionAccessor).ʾ()
                return (value as kotlin.jvm.functions.u2cf).ʼ(rawConnection)
            }
            5 -> {
            }
            6 -> {
                result.getOrThrow()
                val preferences = self as androidx.datastore.preferences.core.u2bc
                // The enum constant's name, not its ordinal, is what gets stored under THEME_KEY.
                val name = (value as AppTheme).name
                preferences.ʾ(SessionProvider.THEME_KEY, name)
                return Unit
            }
            7 -> {
                // A null string is passed on unchanged to be written under VALUE_KEY.
                result.getOrThrow()
                (self as androidx.datastore.preferences.core.u2bc).ʾ(SessionProvider.VALUE_KEY, value as String?)
                return Unit
            }
            8 -> {
                result.getOrThrow()
                val sheet = self as ThemeBottomSheet
                // The theme is saved and applied only when sheet.ˎ() gives a non-null activity.
                val activity = sheet.ˎ()
                if (activity != null) {
                    val theme = value as AppTheme
                    val provider = sheet.sessionProvider
                    kotlinx.coroutines.ufe73.ⁱ(SplashSuspendLambda(provider, theme, null, 3))
                    activity.setTheme(theme.styleRes)
                }
                // ˎ() is queried again, so recreate runs whenever it is non-null at this moment,
                // independent of the branch above.
                val currentActivity = sheet.ˎ()
                if (currentActivity != null) {
                    currentActivity.recreate()
                }
                return Unit
            }
            9 -> {
                result.getOrThrow()
                val file = self as File?
                (value as androidx.navigation.u2cf).ʼ(file)
                return Unit
            }
            10 -> {
                result.getOrThrow()
                val error = self as Throwable?
                (value as PreviewErrorListener).onError(error)
                return Unit
            }
            11 -> {
                result.getOrThrow()
                // Every field falls back to null when purchase is null. For example, a null
                // purchase yields PurchaseInfo(null, "null", null, PURCHASE_TYPE, null).
                val purchase = self as Purchase?
                val token = if (purchase != null) purchase.ʻ() else null
                val purchaseTime: Long? = if (purchase != null) purchase.ʽ.optLong("purchaseTime") else null
                // toString on a null Long gives the string "null", not a null reference.
                val purchaseTimeText = purchaseTime.toString()
                val packageName = if (purchase != null) purchase.ʽ.optString("packageName") else null
                val orderId: String? = if (purchase != null) {
                    // An empty orderId becomes null through TextUtils.isEmpty, so blank order ids
                    // are never passed on.
                    val rawOrderId = purchase.ʽ.optString("orderId")
                    if (TextUtils.isEmpty(rawOrderId)) null else rawOrderId
                } else {
                    null
                }
                val purchaseInfo = PurchaseInfo(token, purchaseTimeText, packageName, Constants.PURCHASE_TYPE, orderId)
                val activity = value as InitActivity
                // Reading viewModelLazy.value here creates the view model if it does not exist
                // yet, and the cast requires a SubscriptionViewModel.
                val viewModel = activity.viewModelLazy.value as SubscriptionViewModel
                // The purchase is handed off in a new coroutine on the scope from
                // u2cfu2cf.ˈ(viewModel), and this block returns without waiting for it.
                kotlinx.coroutines.ufe73.ᐧ(
                    androidx.lifecycle.u2cfu2cf.ˈ(viewModel), null, 0,
                    SplashSuspendLambda(viewModel, purchaseInfo, null, 2), 3
                )
                return Unit
            }
            12 -> {
                result.getOrThrow()
                val purchase = self as Purchase?
                val token = if (purchase != null) purchase.ʻ() else null
                val purchaseTime: Long? = if (purchase != null) purchase.ʽ.optLong("purchaseTime") else null
                val purchaseTimeText = purchaseTime.toString()
                val packageName = if (purchase != null) purchase.ʽ.optString("packageName") else null
                val orderId: String? = if (purchase != null) {
                    val rawOrderId = purchase.ʽ.optString("orderId")
                    if (TextUtils.isEmpty(rawOrderId)) null else rawOrderId
                } else {
                    null
                }
                val purchaseInfo = PurchaseInfo(token, purchaseTimeText, packageName, Constants.PURCHASE_TYPE, orderId)
                // This branch matches id 11 except that the view model comes from a
                // SubscriptionActivity.
                val activity = value as SubscriptionActivity
                val viewModel = activity.viewModelLazy.value as SubscriptionViewModel
                kotlinx.coroutines.ufe73.ᐧ(
                    androidx.lifecycle.u2cfu2cf.ˈ(viewModel), null, 0,
                    SplashSuspendLambda(viewModel, purchaseInfo, null, 2), 3
                )
                return Unit
            }
            else -> {
                // id 13 (the live-wallpaper reload) is in com.telnebex.wallpaper.services.SettingsCombiner
                return Unit
            }
        }
    }
}
