package com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.presentation.adapter.WallpaperAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.base.LoadStateAdapter
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.google.android.gms.ads.internal.client.u640
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PopularFragment : Hilt_PopularFragment() {

    lateinit var binding: u640
    lateinit var adapter:WallpaperAdapter
    val viewModel: WallpaperViewModel by viewModels()

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        adapter= WallpaperAdapter(PopularItemClickHandler(this,0),PopularItemClickHandler(this,1))
        lifecycleScope.launch {
            viewModel.local.collectLatest {
                adapter.submitData(it)
            }
        }
        (binding.ʾʾ as RecyclerView).layoutManager=GridLayoutManager(requireContext(),1)
        (binding.ʾʾ as RecyclerView).adapter=adapter.withLoadStateFooter(LoadStateAdapter{
            adapter.retry()
        })

        (binding.ˆˆ as SwipeRefreshLayout).setOnRefreshListener {
            adapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .local.collect()
        }

        adapter.addLoadStateListener(PopularLoadStateHandler(this,0))

    }


    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
        binding= u640.ˎ(inflater, container)
        return binding.ʽʽ as SwipeRefreshLayout
    }

}
