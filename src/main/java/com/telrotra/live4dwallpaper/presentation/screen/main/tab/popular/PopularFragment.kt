/*
 * Shows popular wallpapers as a paged single-column list and passes this fragment to two handler
 * classes that react to its events. The binding is created in onCreateView and the adapter in
 * onViewCreated, and both handlers read these lateinit fields, so no handler may run before
 * onViewCreated assigns them. Paging data goes into the adapter, and the adapter's load states
 * drive the shimmer, empty and error layouts.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.databinding.FragmentWallpaperListBinding
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.WallpaperAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.base.LoadStateAdapter
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.loadPopularSort
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PopularFragment : Hilt_PopularFragment() {

    lateinit var binding: FragmentWallpaperListBinding
    lateinit var adapter:WallpaperAdapter
    val viewModel: WallpaperViewModel by viewModels()

    @Inject
    lateinit var sessionProvider: UserPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The handler with action 0 toggles favorites and the one with action 1 opens the preview;
        // which adapter event calls each depends on the argument order WallpaperAdapter expects.
        adapter= WallpaperAdapter(PopularItemClickHandler(this,0),PopularItemClickHandler(this,1))
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives; the
            // action-1 handler passed here writes values into the view model's _nextPage.
            flow<PagingData<Wallpaper>> { loadPopularSort(viewModel, PopularLoadStateHandler(this@PopularFragment, 1)) }.collectLatest {
                adapter.submitData(it)
            }
        }
        // A span count of 1 makes a single-column grid.
        binding.recyclerView.layoutManager=GridLayoutManager(requireContext(),1)
        // The footer shows the append load state below the items, and its button retries the
        // failed load.
        binding.recyclerView.adapter=adapter.withLoadStateFooter(LoadStateAdapter{
            adapter.retry()
        })

        binding.swipeRefresh.setOnRefreshListener {
            // The refresh restarts loading, and the resulting Loading state shows the spinner
            // through PopularLoadStateHandler.
            adapter.refresh()
        }

        // Premium users see no lock or premium badges.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.isPremium = sessionProvider.isPremium()
            // Rebinds every row so items that are already bound pick up the new premium flag.
            adapter.notifyDataSetChanged()
        }

        adapter.addLoadStateListener(PopularLoadStateHandler(this,0))

    }


    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
        binding= FragmentWallpaperListBinding.inflate(inflater, container, false)
        return binding.root
    }

}
