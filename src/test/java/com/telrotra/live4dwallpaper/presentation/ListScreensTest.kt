/*
 * Robolectric tests drive the category, favourites and download list screens against the
 * StandInApi rule, which serves the wallpaper API from a local server and gives access to the
 * app's repository and DAO. Each test either seeds rows through the DAO or passes a category
 * extra, starts the screen, and polls with idleUntil until the asynchronous loads arrive. It then
 * clicks view holders and dialog buttons, and checks started intents, toasts, files on disk and
 * the DAO's flags. The category grid gets a server where every wallpaper sits in category 2, so
 * Space fills more than one page of ten. A premium user is set up by saving an auth token before
 * any screen starts.
 */
package com.telrotra.live4dwallpaper.presentation

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.DownloadViewHolder
import com.telrotra.live4dwallpaper.presentation.adapter.ThemeViewHolder
import com.telrotra.live4dwallpaper.presentation.adapter.WallpaperViewHolder
import com.telrotra.live4dwallpaper.presentation.screen.category.CategoryActivity
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadActivity
import com.telrotra.live4dwallpaper.presentation.screen.favorite.FavoriteActivity
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    // every wallpaper in "Space", so that its grid has a second page
    @get:Rule val api = StandInApi(WallpaperApiServer(WallpaperApiServer.defaultWallpapers().map { it.copy(category = 2) }))

    /**
     * A getter rather than a stored value, so the repository is looked up while a test runs, after
     * the rule has been applied, and not while the class is being constructed. Tests write
     * favourite and downloaded flags through this DAO and read back the flags the screens set.
     */
    private val dao get() = api.get<WallpaperRepository>(13).wallpaperDao
    /**
     * Id 2 is the category every served wallpaper was moved into. The thumbnail URL depends on the
     * server's address, so it is built on each use.
     */
    private val space get() = Category(2, "Space", "${api.server.url}/thumbs/category-2.png")

    /**
     * Builds a row from positional arguments: the access level goes in the seventh slot, and the
     * favourite and downloaded flags go in the last two. The URLs point at the running server.
     * Tests pass these rows to dao.update to set flags before a screen opens.
     */
    private fun row(id: Int, favorite: Boolean = false, downloaded: Boolean = false, access: Int = 0) = Wallpaper(
        id, "Wallpaper $id", false, "${api.server.url}/thumbs/$id.png", "${api.server.url}/api/wallpapers/$id/download",
        1, access, false, favorite, downloaded,
    )

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out when
     * it is returned. The default empty Intent carries no extras.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The holder at [position] of [grid], once the grid shows it. */
    private fun <H> holder(grid: RecyclerView, position: Int): H {
        // The grid only has a holder for a position it has laid out. Until the adapter gets its
        // data, the lookup returns null, so the helper waits first.
        idleUntil { grid.findViewHolderForAdapterPosition(position) != null }
        // The cast to H is erased at runtime, so a wrong holder type fails where the caller uses
        // it, not here.
        @Suppress("UNCHECKED_CAST")
        return grid.findViewHolderForAdapterPosition(position) as H
    }

    /**
     * The !! makes the test fail at once if the screen's layout has no premium button.
     */
    private fun premiumButton(activity: Activity): View = activity.findViewById<View>(R.id.btnBuyPremium)!!

    @Test
    fun aCategoryShowsItsWallpapersKeepsAFavouriteAndOpensThePreview() {
        // The category goes in as the "category" extra. The next test shows the screen closes when
        // it is missing.
        val activity = start(CategoryActivity::class.java, Intent().putExtra("category", space))
        val grid = activity.binding.grid
        assertEquals("Space", activity.binding.toolbar.toolbarTitle.text)
        assertEquals(null, activity.binding.toolbar.toolbar.title) // no app name beside it
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Waits until the paging adapter's snapshot holds at least the first page of ten.
        idleUntil { activity.adapter.snapshot().size >= 10 }
        // take(10) keeps the check to the first page, because the second page may already be
        // appended by now.
        assertEquals((1..10).toList(), activity.adapter.snapshot().items.map { it.id }.take(10))
        assertEquals(View.VISIBLE, premiumButton(activity).visibility)

        // Ids load in order 1..10, so position 2 is wallpaper 3. Its heart should set id 3's
        // favourite flag in the DAO.
        holder<ThemeViewHolder>(grid, 2).binding.imgFavorite.performClick()
        idleUntil { runBlocking { dao.getById(3)?.isFavorite } == true }

        // the card opens the preview with the loaded list, its position and the next page
        idleUntil { activity.adapter.snapshot().size / 10 + 1 == activity.viewModel.nextPage.value }
        holder<ThemeViewHolder>(grid, 2).binding.root.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SlidePreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("Space", intent.getStringExtra("title"))
        assertEquals(2, intent.getIntExtra("position", -1))
        // The query extra is a HashMap of strings, with the category id as text.
        assertEquals(hashMapOf("category" to "2"), intent.getSerializableExtra("query"))
        // The list travels as JSON. The TypeToken keeps the element type so Gson builds Wallpaper
        // objects and not maps.
        val list: List<Wallpaper> = Gson().fromJson(intent.getStringExtra("dataList"), object : TypeToken<List<Wallpaper>>() {}.type)
        // The same arithmetic as above: the next page follows from the number of wallpapers
        // passed, for example 2 for a list of 10.
        assertEquals(list.size / 10 + 1, intent.extras!!.get("nextPage"))

        // the premium button opens the subscription screen, which comes back here when closed
        premiumButton(activity).performClick()
        val subscribe = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, subscribe.component!!.className)
        // The default is true, so reading false shows the extra was put in and set to false.
        assertFalse(subscribe.getBooleanExtra("relaunch", true))
    }

    @Test
    fun aCategoryScreenWithoutItsCategorySaysSoAndCloses() {
        // Only create() runs, because the screen finishes inside onCreate when it has no category.
        val activity = Robolectric.buildActivity(CategoryActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        // The exact toast text the screen shows for a missing category.
        assertEquals("Category tidak ditemukan", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnfavouredWallpaperLeavesTheFavourites() {
        // Ids 3 and 5 are favourites, and id 7 is only downloaded, so the favourites list should
        // show 3 and 5 only.
        runBlocking { listOf(row(3, favorite = true), row(5, favorite = true), row(7, downloaded = true)).forEach { dao.update(it) } }
        val activity = start(FavoriteActivity::class.java)
        // Asking for the holder at position 1 (id 5) also waits until the list has loaded, before
        // currentList is checked.
        val heart = holder<WallpaperViewHolder>(activity.binding.grid, 1).binding.imgFavorite
        assertEquals(listOf(3, 5), activity.adapter.currentList.map { it.id })

        heart.performClick()
        idleUntil { runBlocking { dao.getById(5)?.isFavorite } == false }
        // A new screen is started so the list is read again from the DAO, not from the first
        // screen's adapter.
        val again = start(FavoriteActivity::class.java)
        // Waits until the new grid shows its first item before its list is compared.
        holder<WallpaperViewHolder>(again.binding.grid, 0)
        assertEquals(listOf(3), again.adapter.currentList.map { it.id })
    }

    @Test
    fun aDeletedDownloadLosesItsFilesAndFlagWhileCancelKeepsOne() {
        // Two downloaded rows, 4 and 6, so the download grid has two cards.
        runBlocking { listOf(row(4, downloaded = true), row(6, downloaded = true)).forEach { dao.update(it) } }
        val activity = start(DownloadActivity::class.java)
        // Each wallpaper's files live in live4d/<id> under the app's external downloads directory.
        val files = listOf(4, 6).map { File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "live4d/$it") }
        // mkdirs creates the per-id folder, and a one-byte file gives it content for the delete to
        // remove.
        files.forEach { File(it, "1_sky.png").apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1)) }
        val grid = activity.binding.grid
        // Taps the trash icon on the card at the position, then the dialog button with the given
        // id.
        fun delete(position: Int, answer: Int) {
            holder<DownloadViewHolder>(grid, position).binding.imgDelete.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(answer)!!.performClick()
        }

        // Confirms the delete for position 0, which is wallpaper 4.
        delete(0, R.id.btnYes)
        idleUntil { activity.adapter.currentList.map { it.id } == listOf(6) }
        idleUntil { runBlocking { dao.getById(4)?.isDownloaded } == false }
        // The whole folder for id 4 is gone, not just its file.
        assertFalse(files[0].exists())
        assertEquals("File berhasil dihapus", ShadowToast.getTextOfLatestToast())
        // the card that moved up opens its own wallpaper, not the one now at its old position
        holder<DownloadViewHolder>(grid, 0).binding.root.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        val shown: List<Wallpaper> = Gson().fromJson(preview.getStringExtra("dataList"), object : TypeToken<List<Wallpaper>>() {}.type)
        // The started preview's position indexes into its own dataList. This shows the moved card
        // sent its current index.
        assertEquals(6, shown[preview.getIntExtra("position", -1)].id)

        // Cancelling on the card that remains must leave its folder, its list entry and its DAO
        // flag as they were.
        delete(0, R.id.btnNo)
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast())
        assertTrue(files[1].exists())
        assertEquals(listOf(6), activity.adapter.currentList.map { it.id })
        assertEquals(true, runBlocking { dao.getById(6)?.isDownloaded })
    }

    @Test
    fun aPremiumUserSeesNoPremiumButtonOrBadges() {
        runBlocking {
            // With the token saved before any screen starts, each screen reads the user as premium
            // at launch.
            api.app.sessionProvider.saveAuthToken("verified-purchase-token")
            // Row 8 has access level 2 and is both a favourite and downloaded, so it shows on both
            // the favourites and download screens.
            dao.update(row(8, favorite = true, downloaded = true, access = 2))
        }
        val category = start(CategoryActivity::class.java, Intent().putExtra("category", space))
        val favorites = start(FavoriteActivity::class.java)
        val downloads = start(DownloadActivity::class.java)
        // The premium check finishes asynchronously, so this waits for all three adapters to
        // report it before the button visibility is checked.
        idleUntil { category.adapter.isPremium && favorites.adapter.isUnlocked && downloads.adapter.isUnlocked }
        listOf(category, favorites, downloads).forEach { assertEquals(View.GONE, premiumButton(it).visibility) }
        val badge = holder<WallpaperViewHolder>(favorites.binding.grid, 0).binding.imgAccess
        assertEquals(View.GONE, badge.visibility)
    }
}
