/*
 * Tests WallpaperRepository, RemotePagingSource and FeaturedFetcher against the server started by
 * StandInApi, and the empty case against a server with no data. Paged flows become lists through
 * firstPage, which collects the first page with an AsyncPagingDataDiffer. Local flags (favourite,
 * downloaded, unlocked) are written through the repository. They are read back from a fresh page
 * or from wallpaperDao, showing that remote data and the local store are merged.
 */
package com.telrotra.live4dwallpaper.data

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.data.repository.FeaturedFetcher
import com.telrotra.live4dwallpaper.data.repository.RemotePagingSource
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.ErrorResult
import com.telrotra.live4dwallpaper.domain.model.Idle
import com.telrotra.live4dwallpaper.domain.model.SuccessResult
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperRepositoryTest {
    @get:Rule val api = StandInApi()

    /**
     * A getter: each read asks the component again, so the tests copy it into a local and use that
     * one reference throughout.
     */
    private val repository get() = api.get<WallpaperRepository>(13)

    @Test
    fun pagedWallpapersOfACategoryCarryTheLocalFlags() = runBlocking {
        val repository = repository
        // The second wallpaper of the Space category's first page is marked favourite, then the
        // page is loaded afresh.
        val stored = repository.getWallpapers(Category(2, "Space", null)).firstPage()[1]
        repository.updateFavorite(stored, true)

        val page = repository.getWallpapers(Category(2, "Space", null)).firstPage()
        // Category 2 yields ids 9 through 16, and only the marked one comes back flagged.
        assertEquals((9..16).toList(), page.map { it.id })
        assertEquals(listOf(stored.id), page.filter { it.isFavorite }.map { it.id })
    }

    @Test
    fun pagesRunFromOneToTheLastAndAFailedRequestIsAnError() = runBlocking {
        val keys = mutableListOf<Int?>()
        // The third argument records every next key the source computes.
        val source = RemotePagingSource(api.get<WallpaperApi>(10), null, { keys += it })
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // Key 3 asks for the third page; with pages of 10 it would hold ids 21 to 30, but it ends
        // at 24 and has no next key.
        val last = source.load(PagingSource.LoadParams.Append(3, 10, false)) as PagingSource.LoadResult.Page
        // Page 1 gave next key 2, page 3 gave null.
        assertEquals(listOf(2, null), keys)
        assertEquals(Pair((1..10).toList(), null), Pair(first.data.map { it.id }, first.prevKey))
        assertEquals(Triple((21..24).toList(), 2, null), Triple(last.data.map { it.id }, last.prevKey, last.nextKey))

        api.server.stop()
        // With the server down, load returns an Error result instead of throwing.
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 10, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun featuredAndOnePageComeAsStatesOrCallbacks() = runBlocking {
        val repository = repository
        val featured = repository.fetchFeatured() as SuccessResult<*>
        assertEquals(listOf(5, 10, 15, 20), (featured.response as ApiPagingResponse<*>).data!!.map { (it as Wallpaper).id })

        var page: ApiPagingResponse<Wallpaper>? = null
        repository.fetchPage(mapOf("sort" to "popular"), 3, { page = it }, { throw it })
        // Page 3 of 3 has no next page.
        assertEquals(Triple(3, 3, null), page!!.meta.let { Triple(it.currentPage, it.totalPages, it.nextPage) })

        api.server.stop()
        var error: Throwable? = null
        repository.fetchPage(emptyMap(), 1, { }, { error = it })
        // A failure goes to the error callback for fetchPage and comes back as ErrorResult from
        // fetchFeatured.
        assertTrue(error != null && repository.fetchFeatured() is ErrorResult)
    }

    @Test
    fun categoriesComeAsAState() = runBlocking {
        val categories = api.get<FeaturedFetcher>(9).getCategories() as SuccessResult<*>
        assertEquals(listOf("Nature", "Space", "Abstract"), (categories.response as ApiPagingResponse<*>).data!!.map { (it as Category).name })
    }

    @Test
    fun favouritesAndDownloadsAreKeptApart() = runBlocking {
        val repository = repository
        val (a, b) = repository.getWallpapers(Category(1, "Nature", null)).firstPage()
        // Set on the object only; the dao check below shows that saving the wallpaper kept the
        // flag.
        a.isUnlock = true // unlocked in the preview
        repository.updateFavorite(a, true)
        repository.updateDownloaded(a, true)
        repository.updateDownloaded(b, true)
        // b is downloaded and then undone, so it must not be listed.
        repository.updateDownloaded(b, false)

        // Favourites and downloads are separate queries: a is in both, b in neither.
        assertEquals(listOf(a.id), repository.wallpaperDao.getFavorites().map { it.id })
        assertEquals(listOf(a.id), repository.wallpaperDao.getDownloaded().map { it.id })
        assertTrue(repository.wallpaperDao.getById(a.id)!!.isUnlock)
    }

    /**
     * Turns a paged flow into the list of its first loaded page; it has to run inside a coroutine
     * and gives up after ten seconds.
     */
    private suspend fun <T : Any> Flow<PagingData<T>>.firstPage(): List<T> = coroutineScope {
        // Items are compared by equality; the list callbacks do nothing because only the snapshot
        // is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // collectLatest drops an older PagingData when a newer one arrives and submits only the
        // latest.
        val job = launch { collectLatest { differ.submitData(it) } }
        // (its loadStateFlow runs on the main looper, which runBlocking holds)
        withTimeout(10_000) { while (differ.itemCount == 0) delay(20) }
        // Collection stops once the first items exist; with none after ten seconds, withTimeout
        // throws instead.
        job.cancel()
        // snapshot().items lists only loaded items, so the result is the first page.
        differ.snapshot().items
    }
}

@RunWith(RobolectricTestRunner::class)
class EmptyListsTest {
    /**
     * The same server with no wallpapers and no categories.
     */
    @get:Rule val api = StandInApi(WallpaperApiServer(wallpapers = emptyList(), categories = emptyList()))

    @Test
    fun emptyListsAreIdle() = runBlocking {
        // Empty lists come back as the Idle singleton, compared by identity, not as an empty
        // SuccessResult.
        assertTrue(api.get<WallpaperRepository>(13).fetchFeatured() === Idle.INSTANCE)
        assertTrue(api.get<FeaturedFetcher>(9).getCategories() === Idle.INSTANCE)
        // An empty first page has no next page.
        assertNull(api.get<WallpaperApi>(10).getWallpapers(1, emptyMap(), 10).meta.nextPage)
    }
}
