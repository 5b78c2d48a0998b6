/*
 * Packs unrelated one-argument callbacks into one class: kind picks the branch, and first and
 * second carry its captured values, cast back to their types on each call. Kind 0 configures a
 * NavOptionsBuilder, kind 1 navigates an entry and returns the resulting entry or null, and kinds
 * other than 0, 1 and 2 post a File callback to the UI thread.
 */
package androidx.navigation

import androidx.activity.result.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import java.io.File

class SwitchingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val destination = first as NavDestination
                val controller = (second as NavController).impl
                val navOptionsBuilder = arg as NavOptionsBuilder
                val optionsBuilder = navOptionsBuilder.builder
                // Both animations are zeroed so this switch plays no enter or exit animation.
                optionsBuilder.enterAnim = 0
                optionsBuilder.exitAnim = 0
                if (destination is NavGraph) {
                    // Entering another graph pops up to the start destination and saves its state
                    val changingGraphs = generateSequence<NavDestination>(destination) { it.parent }
                        .none { it == controller.currentDestination?.parent }
                    // changingGraphs is true when neither destination nor any of its parents is
                    // the current destination's parent; e.g. current screen in graph A, target
                    // graph B under the root: chain B, root never meets A.
                    if (changingGraphs) {
                        // Walks start destinations from the root graph down nested graphs; the
                        // chain ends at a non-graph node or a missing start node, and last() is
                        // the deepest node reached.
                        val startDestination = generateSequence<NavDestination>(controller.graph) { node ->
                            (node as? NavGraph)?.let { graph -> graph.findNode(graph.startDestinationId) }
                        }.last()
                        navOptionsBuilder.popUpToId = startDestination.impl.id
                        navOptionsBuilder.saveState = true
                    }
                }
                Unit
            }
            1 -> {
                val navigator = first as Navigator<NavDestination>
                val navOptions = second as NavOptions
                val backStackEntry = arg as NavBackStackEntry
                val entryImpl = backStackEntry.impl
                val destination = backStackEntry.destination
                if (destination != null) {
                    val navigatedTo = navigator.navigate(destination, entryImpl.arguments, navOptions)
                    // A null result from navigate makes the function return null.
                    if (navigatedTo != null) {
                        return if (navigatedTo == destination) {
                            backStackEntry
                        } else {
                            // A different destination gets a new entry, with its default arguments
                            // merged into the original ones.
                            navigator.state.createBackStackEntry(navigatedTo, navigatedTo.addInDefaultArgs(entryImpl.arguments))
                        }
                    }
                }
                null
            }
            2 -> {
            }
            else -> {
                val slidePreviewActivity = first as SlidePreviewActivity
                val callback = second as (File) -> Any?
                val folder = arg as File
                // The callback runs later on the UI thread; this branch returns Unit at once.
                slidePreviewActivity.runOnUiThread { callback(folder) }
                Unit
            }
        }
    }
}
