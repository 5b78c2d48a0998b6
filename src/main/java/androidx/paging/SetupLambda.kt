/*
 * Runs one of several setup actions chosen by kind, casting receiver to the type that action
 * needs. Kind 0 does nothing, kind 1 observes a category fragment's pages, kind 2 hands a
 * premium-check callback to the activity's premium manager, and any other kind launches a splash
 * action.
 */
package androidx.paging

import androidx.navigation.fragment.u5d9
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.category.CategoryFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.category.CategoryStateHandler
import com.telrotra.live4dwallpaper.presentation.screen.splash.InitActivity
import com.telrotra.live4dwallpaper.presentation.screen.splash.PremiumCheckCallback
import com.telrotra.live4dwallpaper.presentation.screen.splash.SplashActivity
import com.telrotra.live4dwallpaper.presentation.screen.splash.SplashSuspendAction

class SetupLambda(
    val kind: Int,
    val receiver: Any
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            // Nothing to do for the parent scope holder.
            0 -> {}
            1 -> {
                // A receiver that does not match its kind throws ClassCastException here.
                val fragment = receiver as CategoryFragment
                val action = CategoryStateHandler(fragment, 1)
                // Binding to viewLifecycleOwner stops the observer when the fragment's view is
                // destroyed.
                fragment.viewModel.pages
                    .observe(fragment.viewLifecycleOwner, u5d9(action, 4))
            }
            2 -> {
                val activity = receiver as InitActivity
                val store = activity.premiumManager
                store.ˊ(
                    PremiumCheckCallback(activity, 0)
                )
            }
            else -> {
                val activity = receiver as SplashActivity
                kotlinx.coroutines.ufe73.ⁱ(
                    SplashSuspendAction(
                        activity.sessionProvider,
                        activity,
                        null,
                        4
                    )
                )
            }
        }
    }
}
