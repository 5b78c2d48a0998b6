/*
 * Robolectric tests for the main screen: the featured slider with its empty and error states, the
 * navigation drawer, the theme sheet and the premium button. start returns the ActivityController
 * rather than the activity. The theme test needs this, because it waits for controller.get() to
 * give a new instance after the screen starts again. Server failures and empty results come from
 * swapping the mock server's dispatcher before the activity starts, so the first load already sees
 * them. The main looper's clock is moved forward by hand to drive the slider's five-second
 * auto-advance.
 */
package com.telrotra.live4dwallpaper.presentation

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.presentation.component.ThemeBottomSheet
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadActivity
import com.telrotra.live4dwallpaper.presentation.screen.favorite.FavoriteActivity
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import com.telrotra.live4dwallpaper.utils.ColorOption
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The default server data, with its featured wallpapers.
     */
    @get:Rule val api = StandInApi()

    /**
     * setup() creates, starts and resumes the activity. The controller is kept so a recreated
     * instance can be reached.
     */
    private fun start(): ActivityController<SlopeActivity> =
        Robolectric.buildActivity(SlopeActivity::class.java).setup()

    /**
     * Shorthand for the slider view inside the main screen's binding.
     */
    private val SlopeActivity.slider get() = binding.sliderView

    @Test
    fun theSliderShowsTheFeaturedWallpapersAdvancesEveryFiveSecondsAndOpensThePreview() {
        val activity = start().get()
        idleUntil { activity.slider.items.isNotEmpty() }
        // The featured ids the default server data returns, in the order the slider keeps them.
        assertEquals(listOf(5, 10, 15, 20), activity.slider.items.map { it.id })
        assertEquals(View.VISIBLE, activity.slider.binding.viewPager.visibility)
        assertEquals(View.GONE, activity.slider.binding.shimmerLayout.visibility)
        // One indicator dot per featured wallpaper.
        assertEquals(4, activity.slider.binding.indicatorLayout.childCount)

        // auto-advance: one page at a time, the active dot following
        val pager = activity.slider.binding.viewPager
        // idleFor moves the looper clock forward 5 seconds and runs the advance posted for then.
        // The pager goes from page 0 to 1, and the next call takes it to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(2, pager.currentItem)
        val dots = activity.slider.binding.indicatorLayout
        // createdFromResId shows which drawable the third dot was given, so it confirms the active
        // dot moved with the page.
        assertEquals(R.drawable.dot_active, shadowOf((dots.getChildAt(2) as ImageView).drawable).createdFromResId)

        // a tap opens the preview with the featured list
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        // The pager's first child is the RecyclerView it pages with. Position 2 is the page
        // showing after two advances, and it should open the preview at that position.
        page.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SlidePreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("Featured", intent.getStringExtra("title"))
        assertEquals(2, intent.getIntExtra("position", -1))
        assertEquals(hashMapOf("sort" to "featured"), intent.getSerializableExtra("query"))
        // No nextPage extra is sent, because the featured list is not paged further.
        assertNull(intent.extras!!.get("nextPage"))
        // A raw List is enough here, since only the size is checked.
        assertEquals(4, Gson().fromJson(intent.getStringExtra("dataList"), List::class.java).size)
    }

    @Test
    fun withNoFeaturedWallpaperTheSliderShowsItsEmptyState() {
        // The dispatcher is replaced before the screen starts, so the first slider request already
        // gets a response from this server.
        api.server.server.dispatcher = object : Dispatcher() {
            // A second server built from the default data with featured cleared on every
            // wallpaper, used here only for its dispatch.
            val none = WallpaperApiServer(WallpaperApiServer.defaultWallpapers().map { it.copy(featured = false) })
            override fun dispatch(request: RecordedRequest) = none.dispatch(request)
        }
        val activity = start().get()
        idleUntil { activity.slider.binding.emptyBinding.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.slider.binding.viewPager.visibility)
        assertEquals(View.GONE, activity.slider.binding.errorBinding.root.visibility)
    }

    @Test
    fun aFailedSliderLoadShowsTheErrorAndItsRetryLoadsAgain() {
        // The dispatcher closure reads this variable on each request, so flipping it later sends
        // the retry to the normal server.
        var down = true
        api.server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (down) MockResponse().setResponseCode(500) else api.server.dispatch(request)
        }
        val activity = start().get()
        val error = activity.slider.binding.errorBinding
        idleUntil { error.root.visibility == View.VISIBLE }
        // The error text carries the HTTP status code of the failed load.
        assertTrue(error.errorText.text.contains("500"))

        down = false
        // The retry runs after the server has been restored, so it should load the slider and hide
        // the error.
        error.retryButton.performClick()
        idleUntil { activity.slider.items.isNotEmpty() }
        assertEquals(View.GONE, error.root.visibility)
        assertEquals(View.VISIBLE, activity.slider.binding.viewPager.visibility)
    }

    @Test
    fun theDrawerOpensFavouritesDownloadsAndTheThemeSheet() {
        val activity = start().get()
        val menu = activity.binding.navigationView.menu
        // performIdentifierAction runs the menu item's handler as if the user had picked it in the
        // drawer.
        menu.performIdentifierAction(R.id.nav_favorite, 0)
        assertEquals(FavoriteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        menu.performIdentifierAction(R.id.nav_download, 0)
        assertEquals(DownloadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        menu.performIdentifierAction(R.id.nav_theme, 0)
        // The sheet is added by a fragment transaction committed on the main looper. idle() runs
        // it before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("theme") is ThemeBottomSheet)
    }

    @Test
    fun aColourPickedInTheThemeSheetIsSavedAndTheScreenStartsAgainInIt() {
        val controller = start()
        controller.get().binding.navigationView.menu.performIdentifierAction(R.id.nav_theme, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("theme") as ThemeBottomSheet
        val spinner = sheet.requireView().findViewById<android.widget.Spinner>(R.id.colorSpinner)!!
        // Changing the selection fires the sheet's listener once the looper runs.
        spinner.setSelection(ColorOption.BLUE.ordinal)
        // sheet.activity still refers to the first instance. This waits until the controller hands
        // back a different one, which shows the screen started again.
        idleUntil { controller.get() !== sheet.activity }

        assertEquals(ColorOption.BLUE, runBlocking { api.app.sessionProvider.getTheme() })
        val colorPrimary = TypedValue()
        // With resolveRefs set to true, data holds the colour itself. Matching it to theme_blue
        // shows the new instance applied the saved theme.
        controller.get().theme.resolveAttribute(android.R.attr.colorPrimary, colorPrimary, true)
        assertEquals(controller.get().getColor(R.color.theme_blue), colorPrimary.data)
    }

    @Test
    fun thePremiumButtonOpensTheSubscriptionAndTheBannerFailsIntoAHiddenContainer() {
        val activity = start().get()
        // Waits both for the banner's wrapper to be hidden after its load fails and for the slider
        // to fill, so the button is checked on a settled screen.
        idleUntil { activity.binding.selectedWrapper.visibility == View.GONE && activity.slider.items.isNotEmpty() }
        val button = activity.binding.contentFrame.btnBuyPremium
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, intent.component!!.className)
        // The default is true, so false shows the extra was set.
        assertEquals(false, intent.getBooleanExtra("relaunch", true))
    }

    @Test
    fun aPremiumUserHasNoPremiumButton() {
        // The token is saved before the screen starts, so its first premium check sees it.
        runBlocking { api.app.sessionProvider.saveAuthToken("verified-purchase-token") }
        val activity = start().get()
        // The wait itself is the check: idleUntil fails after ten seconds if the button stays
        // visible.
        idleUntil { activity.binding.contentFrame.btnBuyPremium.visibility == View.GONE }
    }
}
