/*
 * Sets the view model's state, then fetches one page from its repository, passing each callback's
 * result to a ResultStateCollector.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview

import com.telrotra.live4dwallpaper.domain.model.Loaded
import kotlinx.coroutines.CoroutineScope

internal class PreviewLoadCoroutine(
    private val viewModel: PreviewViewModel,
    private val params: Map<String, String>,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // postValue can be called off the main thread; observers receive the value later.
        viewModel.state.postValue(Loaded.INSTANCE)
        viewModel.repository.fetchPage(params, position, {
            ResultStateCollector(viewModel, 0).invoke(it)
        }, {
            ResultStateCollector(viewModel, 1).invoke(it)
        })
    }

}
