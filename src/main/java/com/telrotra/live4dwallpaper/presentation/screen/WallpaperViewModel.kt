package com.telrotra.live4dwallpaper.presentation.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.domain.model.Loaded
import com.telrotra.live4dwallpaper.domain.model.UiState
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WallpaperViewModel @Inject constructor(
    val repository: WallpaperRepository
) : ViewModel() {

    private val wallpaperCache = mutableMapOf<String, Wallpaper>()
    /**
     * The initial timestamp matters: StateFlow gives new collectors its current value, so
     * CategoryActivity's collector refreshes the adapter once as soon as it starts, and again on
     * every later value.
     */
    private val _lastUpdated = MutableStateFlow(System.currentTimeMillis())
    val lastUpdated: StateFlow<Long> get() = _lastUpdated
    private val pendingRequests = mutableMapOf<String, kotlinx.coroutines.Deferred<Wallpaper?>>()
    private val _loadingState = MutableLiveData<Boolean>()
    private val _errorState = MutableLiveData<String?>()
    val _nextPage = MutableStateFlow<Int?>(null)
    val nextPage = _nextPage.asStateFlow()
    /** The featured list's state: Loaded while it loads, then Idle, SuccessResult or ErrorResult. */
    val featured = MutableLiveData<UiState>()

    /** One refresh trigger per category id and per type id: a new timestamp reloads its pages. */
    val categoryFlows = mutableMapOf<String, MutableStateFlow<Long>>()
    val typeFlows = mutableMapOf<String, MutableStateFlow<Long>>()

    /** The downloaded wallpapers from Room, as FavoriteLoader.loadDownloads reads them; downloads is the same list as a flow. */
    val downloaded = MutableLiveData<List<Wallpaper>>()
    val downloads get() = downloaded.asFlow()
    /** The favourite wallpapers from Room, as FavoriteLoader.loadFavorites reads them. */
    val favorites = MutableLiveData<List<Wallpaper>>()
    /** Set while a pull to refresh of the favourites reloads them. */
    val isRefreshing = MutableStateFlow(false)

    /**
     * Returns at once. The repository write runs in viewModelScope and is cancelled if the
     * ViewModel is cleared first.
     */
    fun setFavorite(wallpaper: Wallpaper, isSelected: Boolean) {
        viewModelScope.launch {
            repository.updateFavorite(wallpaper, isSelected)
        }
    }

    /** Clears the downloaded flag of a wallpaper whose files were deleted. */
    fun removeDownload(wallpaper: Wallpaper) {
        viewModelScope.launch {
            updateWallpaperDownloaded(wallpaper, false)
        }
    }

    /** Loads the pages of the type again, from the first. */
    fun invalidatePage(type: String?) {
        type?.let { typeFlows[it]?.value = System.currentTimeMillis() }
    }

    /** Loads the featured list into featured. */
    fun refreshFeatured() {
        featured.value = Loaded.INSTANCE
        viewModelScope.launch { loadFeatured() }
    }
}

suspend fun WallpaperViewModel.loadFeatured(){
    val result = this.repository.fetchFeatured()
    this@loadFeatured.featured.value = result
}

