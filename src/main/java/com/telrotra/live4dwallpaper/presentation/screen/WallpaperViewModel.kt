package com.telrotra.live4dwallpaper.presentation.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WallpaperViewModel(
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
    val _selectedWallpaper = MutableStateFlow<Int?>(null)
    val selectedWallpaper = _selectedWallpaper.asStateFlow()
    private val _messageState = MutableLiveData<String?>()
    val messageState: LiveData<String?> = _messageState

    /**
     * Returns at once. The repository write runs in viewModelScope and is cancelled if the
     * ViewModel is cleared first.
     */
    fun updateSelection(wallpaper: Wallpaper, isSelected: Boolean) {
        viewModelScope.launch {
            repository.updateSelection(wallpaper, isSelected)
        }
    }
}
