package androidx.navigation

import androidx.activity.result.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import java.io.File

/**
 * One callable whose behaviour depends on kind. first and second are fixed at construction and arg
 * is supplied per call. Kind 0 returns Unit, 1 returns an entry or null, 2 returns a wallpaper
 * list, and any other kind returns Unit.
 */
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
                // Animations are turned off for this navigation.
                optionsBuilder.enterAnim = 0
                optionsBuilder.exitAnim = 0
                if (destination is NavGraph) {
                    // Entering another graph pops up to the start destination and saves its state
                    val changingGraphs = generateSequence<NavDestination>(destination) { it.parent }
                        .none { it == controller.currentDestination?.parent }
                    // True when no node on the destination's parent chain equals the current
                    // destination's parent. With no current destination that parent is null,
                    // nothing matches, and this is true.
                    if (changingGraphs) {
                        // Descends through each graph's start destination until it reaches a
                        // non-graph node or a missing start node. The last node reached becomes
                        // the pop target.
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
                    // The navigator may land on a different destination, or return null when it
                    // did not navigate.
                    val navigatedTo = navigator.navigate(destination, entryImpl.arguments, navOptions)
                    if (navigatedTo != null) {
                        // The same destination reuses the given entry. A different one gets a new
                        // entry whose arguments have that destination's defaults added.
                        return if (navigatedTo == destination) {
                            backStackEntry
                        } else {
                            navigator.state.createBackStackEntry(navigatedTo, navigatedTo.addInDefaultArgs(entryImpl.arguments))
                        }
                    }
                }
                // Reached when the entry has no destination or the navigator returned null.
                null
            }
            2 -> {
                val sql = first as String
                val bindValues = second as List<Int?>
                // The finally block closes the statement even when binding, a missing column or a
                // row read throws.
                val statement = (arg as SQLiteConnection).prepare(sql)
                try {
                    // Bind parameters are 1-based
                    var index = 1
                    for (value in bindValues) {
                        if (value == null) {
                            statement.bindNull(index)
                        } else {
                            statement.bindInt(index, value)
                        }
                        index++
                    }
                    // Each lookup throws if the query result lacks that column.
                    val idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                    val nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name")
                    val featuredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "featured")
                    val thumbnailUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbnailUrl")
                    val fileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileUrl")
                    val typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type")
                    val accessIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "access")
                    val isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock")
                    val isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite")
                    val isDownloadedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDownloaded")
                    val wallpapers = ArrayList<Wallpaper>()
                    // Integers are read as 64-bit and narrowed to Int. Flags are true for any
                    // non-zero value, so 2 gives true. Text columns are checked for null before
                    // reading.
                    while (statement.step()) {
                        wallpapers.add(
                            Wallpaper(
                                statement.getLong(idIndex).toInt(),
                                if (statement.isNull(nameIndex)) null else statement.getText(nameIndex),
                                statement.getLong(featuredIndex).toInt() != 0,
                                if (statement.isNull(thumbnailUrlIndex)) null else statement.getText(thumbnailUrlIndex),
                                if (statement.isNull(fileUrlIndex)) null else statement.getText(fileUrlIndex),
                                statement.getLong(typeIndex).toInt(),
                                statement.getLong(accessIndex).toInt(),
                                statement.getLong(isUnlockIndex).toInt() != 0,
                                statement.getLong(isFavoriteIndex).toInt() != 0,
                                statement.getLong(isDownloadedIndex).toInt() != 0,
                            )
                        )
                    }
                    wallpapers
                } finally {
                    statement.close()
                }
            }
            else -> {
                val slidePreviewActivity = first as SlidePreviewActivity
                val callback = second as (File) -> Any?
                val folder = arg as File
                // The callback runs on the UI thread, possibly after this call has already
                // returned Unit.
                slidePreviewActivity.runOnUiThread { callback(folder) }
                Unit
            }
        }
    }
}
