/*
 * Robolectric tests for SlidePreviewActivity, opened the way a list screen opens it. The first
 * page of a query is fetched from the server through the repository's API service and passed in as
 * intent extras. Helpers swipe the pager to a position, wait for that page's thumbnail progress
 * bar to hide, and tap the page to get the single media view it adds. The tests cover loading
 * further pages of the query, locked and premium wallpapers, download and unzip, the favourite
 * heart, and applying a live wallpaper. They check the results in Room, DataStore, files and
 * started intents.
 */
package com.telrotra.live4dwallpaper.presentation

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telnebex.wallpaper.WallpaperPrefs
import com.telnebex.wallpaper.dataStore
import com.telnebex.wallpaper.image
import com.telnebex.wallpaper.services.WallpaperService
import com.telnebex.wallpaper.ui.customview.ImageGLView
import com.telnebex.wallpaper.ui.customview.ParallaxView
import com.telnebex.wallpaper.ui.customview.WallpaperSurfaceView
import com.telnebex.wallpaper.wallpaperFolder
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.databinding.ItemImageSliderBinding
import com.telrotra.live4dwallpaper.presentation.adapter.ItemViewHolder
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import java.io.File
import kotlinx.coroutines.flow.first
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
class PreviewTest {
    @get:Rule val api = StandInApi()
    /**
     * Getters, so the lookups run after the rule has been applied and not at construction.
     */
    private val repository get() = api.get<WallpaperRepository>(13)
    private val preferences get() = api.get<UserPreferences>(0)

    /** The preview as a list screen opens it: its first page of [query], the tapped position, the next page. */
    private fun open(query: Map<String, String>, position: Int): SlidePreviewActivity {
        // Page 1 with ten items, the same size the list screens ask for.
        val page = runBlocking { repository.apiService.getWallpapers(1, query, 10) }
        val intent = Intent(api.app, SlidePreviewActivity::class.java)
        intent.putExtra("dataList", Gson().toJson(page.data))
        intent.putExtra("title", "Popular")
        intent.putExtra("position", position)
        // The server's own next page number, so the preview continues the same query from where
        // this page ended.
        intent.putExtra("nextPage", page.meta.nextPage)
        // Copied into a HashMap, which is Serializable, so it can travel as an intent extra.
        intent.putExtra("query", HashMap(query))
        return Robolectric.buildActivity(SlidePreviewActivity::class.java, intent).setup().get()
    }

    /** Swipes to [position] and gives its page once the thumbnail is in. */
    private fun SlidePreviewActivity.page(position: Int): ItemImageSliderBinding {
        // Passing false jumps straight to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(position, false)
        val pages = binding.viewPager.getChildAt(0) as RecyclerView
        // The holder is null until the pager lays out that page, hence the nullable cast inside
        // the wait.
        idleUntil { (pages.findViewHolderForAdapterPosition(position) as ItemViewHolder?)?.binding?.progressBar?.visibility == View.GONE }
        return (pages.findViewHolderForAdapterPosition(position) as ItemViewHolder).binding
    }

    private fun ItemImageSliderBinding.tap(): View {
        root.performClick()
        // A tap adds one media view to the page's container. The wait ends once it is there.
        idleUntil { mediaContainer.childCount == 1 }
        return mediaContainer.getChildAt(0)
    }

    @Test
    fun swipingToTheEndLoadsTheNextPagesOfTheQueryUntilTheLast() {
        // The expected order: every default wallpaper, sorted by popularity from highest.
        val popular = WallpaperApiServer.defaultWallpapers().sortedByDescending { it.popularity }.map { it.id }
        val activity = open(mapOf("sort" to "popular"), 3)
        assertEquals("Popular", activity.binding.toolbar.toolbarTitle.text)
        // Reaching position 8 near the end of the first ten loads page 2, taking the list from 10
        // to 20. Position 18 then brings in the last 4, for 24.
        activity.page(8)
        idleUntil { activity.slideAdapter.itemCount == 20 }
        activity.page(18)
        idleUntil { activity.slideAdapter.itemCount == 24 }
        assertEquals(popular, activity.slideAdapter.items.map { it.id })
        // the last page is in: no further load
        assertEquals(-1, activity.nextPage)
        // The last position is reached after the final page, so the count stays at 24.
        activity.page(23)
        assertEquals(24, activity.slideAdapter.itemCount)
        // the first-run tutorial was shown once; no banner loads
        assertFalse(runBlocking { preferences.getTutorialStatus() })
        idleUntil { activity.binding.adContainer.visibility == View.GONE }
    }

    @Test
    fun aLockedWallpaperIsRefusedWithoutTheVideoAndAPremiumOneShowsForAPremiumUser() {
        // type 1: ids 3 (premium), 6 (locked), 9 (free)...
        val activity = open(mapOf("type" to "1"), 1)
        // Position 1 of type 1 is wallpaper 6, which is locked.
        val locked = activity.page(1)
        locked.root.performClick()
        // Refusing in the dialog gives the toast about the ad, adds no media and leaves the item
        // locked.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnNo).performClick()
        assertEquals("The ad is not loaded yet", ShadowToast.getTextOfLatestToast())
        assertEquals(0, locked.mediaContainer.childCount)
        assertFalse(activity.slideAdapter.items[1].isUnlock)
        locked.root.performClick()
        // Agreeing in the dialog opens the subscription screen instead, with relaunch set to
        // false.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        val subscription = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, subscription.component!!.className)
        assertFalse(subscription.getBooleanExtra("relaunch", true))

        // The token is saved first, then a new preview is opened so it reads the user as premium.
        runBlocking { preferences.saveAuthToken("token") }
        val premium = open(mapOf("type" to "1"), 0)
        // The premium check is asynchronous. Until it finishes, the toolbar button and the premium
        // page may still act as for a free user.
        idleUntil { premium.isPremium }
        assertEquals(View.GONE, premium.binding.toolbar.btnBuyPremium.visibility)
        // Position 0 is wallpaper 3, the premium one. For a premium user, tapping it shows an
        // ImageGLView.
        assertTrue(premium.page(0).tap() is ImageGLView)
    }

    @Test
    fun aWallpaperIsDownloadedUnzippedAndShownByItsType() {
        // category 1: id 1 (parallax, free) at 0, id 5 (video, free) at 4
        val activity = open(mapOf("category" to "1"), 0)
        val first = activity.page(0)
        // Wallpaper 1 is a parallax type, so the tap downloads and unzips it and shows a
        // ParallaxView.
        val parallax = first.tap() as ParallaxView
        val downloads = File(api.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "live4d")
        // Sorted because File.list gives no fixed order. The folder named after the id holds two
        // layers, and the sky also has its depth map.
        assertEquals(listOf("1_sky.png", "1_sky_depth.png", "2_hill.png", "2_hill_mask.png"), File(downloads, "1").list()!!.sorted())
        // the renderer finds the two layers, the sky with its depth map
        parallax.renderer.onSurfaceCreated(null, null)
        // Calling onSurfaceCreated by hand with null arguments makes the renderer load its layers.
        // The map shows only the first layer, the sky, gets a depth texture.
        assertEquals(listOf(true, false), parallax.renderer.layerManager.layers.map { it.depthTextureId != null })
        // The download also sets the row's flag in Room, written asynchronously.
        idleUntil { runBlocking { repository.wallpaperDao.getById(1)?.isDownloaded } == true }

        // another page clears this one's media
        activity.binding.viewPager.setCurrentItem(1, false)
        // Moving away from the page empties its media container.
        assertEquals(0, first.mediaContainer.childCount)
        assertTrue(activity.page(4).tap() is WallpaperSurfaceView)
        // A video wallpaper is saved as a single mp4 file named after its id.
        assertEquals(listOf("wallpaper_5.mp4"), File(downloads, "5").list()!!.toList())
    }

    @Test
    fun theHeartKeepsTheFavouriteInRoom() {
        val activity = open(mapOf("sort" to "popular"), 2)
        // Read before the click, so the id is known while the adapter updates its items.
        val wallpaper = activity.slideAdapter.items[2]
        activity.page(2).imgFavorite.performClick()
        idleUntil { runBlocking { repository.wallpaperDao.getById(wallpaper.id)?.isFavorite } == true }
        // The adapter's own item is updated too, not only the database row.
        assertTrue(activity.slideAdapter.items[2].isFavorite)
    }

    @Test
    fun tappingTheLiveWallpaperSavesTheChoiceAndOpensTheChooser() {
        // downloaded before: shown from its folder
        wallpaperFolder(api.app, "9", "a.png" to image(8, 8))
        // Folder 9 matches the wallpaper at position 2 of type 1 (ids 3, 6, 9), so the preview
        // finds it without a download.
        val activity = open(mapOf("type" to "1"), 2)
        // Tapping the media view starts the apply.
        activity.page(2).tap().performClick()
        // no interstitial is loaded: the apply runs at once
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        // The chooser is pointed at the library's WallpaperService component.
        assertEquals(ComponentName(api.app, WallpaperService::class.java), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // DataStore is written asynchronously, so this polls until both the mode and the active
        // folder are saved.
        idleUntil {
            val saved = runBlocking { api.app.dataStore.data.first() }
            saved[WallpaperPrefs.WALLPAPER_MODE_KEY] == "image" && saved[WallpaperPrefs.ACTIVE_FOLDER_KEY] == "9"
        }
    }
}
