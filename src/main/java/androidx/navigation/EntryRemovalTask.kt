/*
 * Wraps one of three deferred back-stack actions as a no-argument function: each constructor fixes
 * a kind code and a target, and invoke dispatches on that code against the shared NavigatorState.
 * Kind 0 drops an entry from the transitions in progress, kind 1 trims the back stack under the
 * state's lock, and any other kind marks each in-progress transition complete.
 */
package androidx.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import java.util.Objects

class EntryRemovalTask : () -> Unit {
    val kind: Int
    val state: NavigatorState
    val target: Any?

    constructor(entry: NavBackStackEntry, state: NavigatorState, navigator: FragmentNavigator, fragment: Fragment) {
        this.kind = 2
        this.state = state
        this.target = fragment
    }

    constructor(state: NavigatorState, entry: NavBackStackEntry) {
        this.kind = 0
        this.state = state
        this.target = entry
    }

    constructor(state: NavigatorState, entry: NavBackStackEntry, saveState: Boolean) {
        this.kind = 1
        this.state = state
        this.target = entry
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Drops the entry from the transitions in progress
                val entry = target as NavBackStackEntry
                val transitions = state._transitionsInProgress
                transitions.value = transitions.value - entry
            }
            1 -> {
                // Pops the back stack down to, but not including, the entry
                val entry = target as NavBackStackEntry
                // Holding backStackLock makes the read and the write of the back stack one step,
                // so other updates under the same lock are not lost in between.
                synchronized(state.backStackLock) {
                    val backStack = state._backStack
                    // takeWhile stops at the first entry equal to entry, so a stack [A, B, C] with
                    // entry B becomes [A]; if entry is absent, the stack is left whole.
                    backStack.value = backStack.value.takeWhile { it != entry }
                }
            }
            else -> {
                val fragment = target as Fragment
                // Every entry still in transition is completed, not only those tied to this
                // fragment.
                for (entry in state.transitionsInProgress.value) {
                    if (FragmentNavigator.isLoggingEnabled()) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    state.markTransitionComplete(entry)
                }
            }
        }
    }
}
