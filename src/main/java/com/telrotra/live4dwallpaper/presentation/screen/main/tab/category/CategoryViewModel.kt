/*
 * Holds the category loading state as LiveData for the fragment. fetchCategories first publishes
 * Loaded, then replaces it with whatever UiState the repository returns.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrotra.live4dwallpaper.data.repository.FeaturedFetcher
import com.telrotra.live4dwallpaper.domain.model.Loaded
import com.telrotra.live4dwallpaper.domain.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(private val repository: FeaturedFetcher) : ViewModel() {

	private val mutableState = MutableLiveData<UiState>()
	val state: LiveData<UiState> = mutableState

	fun fetchCategories() {
		// Set synchronously so observers show loading before the request starts.
		mutableState.value = Loaded.INSTANCE
		viewModelScope.launch {
			val result = repository.getCategories()
			// viewModelScope runs on the main thread, so assigning value directly is allowed.
			mutableState.value = result
		}
	}

}
