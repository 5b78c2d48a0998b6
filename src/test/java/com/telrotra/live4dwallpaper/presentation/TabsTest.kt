/*
 * Opens the main screen on each of its tabs under Robolectric, waits for the grids to fill from
 * the StandInApi rule's server, and checks what they show and what a tap starts. The expected
 * lists are built from WallpaperApiServer.defaultWallpapers, so every order and count asserted
 * here follows from that data. The card helper waits for a row to exist and be bound before
 * handing back its binding. Each tap is then read back as the intent of the next started activity.
 */
package com.telrotra.live4dwallpaper.presentation

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.databinding.ItemWallpaperBinding
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.ThemeViewHolder
import com.telrotra.live4dwallpaper.presentation.screen.category.CategoryActivity
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular.PopularFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragment
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    @get:Rule val api = StandInApi()

    /**
     * setCurrentItem with smoothScroll false jumps straight to the tab without animating.
     */
    private fun start(tab: Int): SlopeActivity {
        val activity = Robolectric.buildActivity(SlopeActivity::class.java).setup().get()
        activity.binding.viewPager2.setCurrentItem(tab, false)
        return activity
    }

    /** The bound card at [position] of a grid, scrolled to once the grid shows it. */
    private fun card(grid: RecyclerView, position: Int): ItemWallpaperBinding {
        // Waiting for itemCount first keeps scrollToPosition from aiming past the loaded data; the
        // cast below throws if that row is bound by another holder type.
        idleUntil { grid.isShown && grid.adapter!!.itemCount > position }
        grid.scrollToPosition(position)
        idleUntil { grid.findViewHolderForAdapterPosition(position) != null }
        return (grid.findViewHolderForAdapterPosition(position) as ThemeViewHolder).binding
    }

    private fun List<Wallpaper>.ids() = map { it.id }

    @Test
    fun popularShowsTheMostPopularFirstKeepsAFavouriteAndOpensThePreview() {
        val activity = start(0)
        val fragment = activity.tabItems.value[0].fragment as PopularFragment
        val first = card(fragment.binding.recyclerView, 0)
        // popularity is id * 37 % 100, which is distinct for all 24 ids, so this order is fixed:
        // ids 8, 16, 24 and 5 lead, with 96, 92, 88 and 85.
        val popular = WallpaperApiServer.defaultWallpapers().sortedByDescending { it.popularity }.map { it.id }
        assertEquals(popular.take(10), fragment.adapter.snapshot().items.ids().take(10))
        // the thumbnail arrives and the shimmer goes
        idleUntil { first.shimmerLayout.visibility == View.GONE }

        // the heart toggles the favourite, kept in Room
        val wallpaper = fragment.adapter.snapshot().items[0]
        first.imgFavorite.performClick()
        val repository = api.get<WallpaperRepository>(13)
        idleUntil { runBlocking { repository.wallpaperDao.getById(wallpaper.id)?.isFavorite } == true }
        assertTrue(fragment.adapter.snapshot().items[0].isFavorite)

        // the card opens the preview with the loaded list, its position and the next page
        idleUntil { fragment.adapter.snapshot().size / 10 + 1 == fragment.viewModel.nextPage.value }
        card(fragment.binding.recyclerView, 1).root.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SlidePreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("Popular", intent.getStringExtra("title"))
        assertEquals(1, intent.getIntExtra("position", -1))
        assertEquals(hashMapOf("sort" to "popular"), intent.getSerializableExtra("query"))
        // The list travels as a JSON string, so it is read back with Gson and a TypeToken that
        // keeps the generic element type.
        val list: List<Wallpaper> = Gson().fromJson(intent.getStringExtra("dataList"), object : TypeToken<List<Wallpaper>>() {}.type)
        assertEquals(popular.take(list.size), list.ids())
        // the pages are ten wallpapers long
        assertEquals(list.size / 10 + 1, intent.extras!!.get("nextPage"))
    }

    @Test
    fun the4kTabShowsItsTypeInTwoColumnsAndOpensThePreview() {
        val activity = start(2)
        val fragment = activity.tabItems.value[2].fragment as TypeFragment
        // The fragment's binding is only read once its view exists.
        idleUntil { fragment.view != null }
        val grid = fragment.binding.recyclerView
        card(grid, 0)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // type is listOf(1, 3, 4)[id % 3], so type 1 means ids divisible by three: 3, 6, …, 24,
        // eight in all. They fit in one page of ten, so the whole snapshot can be compared.
        val images = WallpaperApiServer.defaultWallpapers().filter { it.type == 1 }.map { it.id }
        assertEquals(images, fragment.adapter.snapshot().items.ids())

        // Position 3 of this list is id 12.
        card(grid, 3).root.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SlidePreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("4K Wallpaper", intent.getStringExtra("title"))
        assertEquals(3, intent.getIntExtra("position", -1))
        assertEquals(hashMapOf("type" to "1"), intent.getSerializableExtra("query"))
    }

    @Test
    fun aCategoryOpensItsScreen() {
        val activity = start(1)
        // A lambda rather than a value, because the categories list lives in a pager page that may
        // not exist yet; it is looked up afresh on every check.
        val grid = { activity.binding.viewPager2.findViewById<RecyclerView>(com.telrotra.live4dwallpaper.R.id.recyclerCategories) }
        idleUntil { grid()?.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the second category the server lists, Space with id 2, whose thumbnail URL
        // the server builds from its own base URL.
        grid()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
        assertEquals(Category(2, "Space", "${api.server.url}/thumbs/category-2.png"), intent.getParcelableExtra<Category>("category"))
    }

    @Test
    fun aPremiumUserSeesNoLockOrPremiumBadges() {
        // Starts a fresh main screen on each call, so the second call sees the session as it is
        // after the token is saved.
        fun lockBadge(): Int {
            val fragment = start(0).tabItems.value[0].fragment as PopularFragment
            val first = card(fragment.binding.recyclerView, 0)
            // the first locked or premium wallpaper of the list
            val locked = fragment.adapter.snapshot().items.indexOfFirst { it.access != 0 }
            idleUntil { fragment.adapter.isPremium || first.imgAccess.visibility == View.GONE }
            return card(fragment.binding.recyclerView, locked).imgAccess.visibility
        }
        assertEquals(View.VISIBLE, lockBadge())

        // Only a token is saved, with no purchase flow; the test relies on a stored auth token
        // alone turning the badges off.
        runBlocking { api.app.sessionProvider.saveAuthToken("verified-purchase-token") }
        assertEquals(View.GONE, lockBadge())
    }
}
