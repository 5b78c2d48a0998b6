package com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.internal.u2ce
import com.bumptech.glide.load.resource.transcode.u2bb
import com.facebook.shimmer.ShimmerFrameLayout

class PopularLoadStateHandler(private val fragment: PopularFragment, private val action: Int):(Any?)->Unit{

    override fun invoke(value: Any?) {
        // action 0 reacts to load state changes, any other action stores the given position
        when(action){
            0 -> {
                val loadStates=value as CombinedLoadStates

                val loading=loadStates.refresh is LoadState.Loading
                val error=loadStates.refresh is LoadState.Error
                val notLoading=loadStates.refresh is LoadState.NotLoading

                val isEmptyList=notLoading&&fragment.adapter.itemCount==0

                fragment.binding.let {
                    if(loading){
                        (it.ــ as ShimmerFrameLayout).visibility= View.VISIBLE
                        (it.ــ as ShimmerFrameLayout).startShimmer()
                    }else{
                        (it.ــ as ShimmerFrameLayout).visibility= View.GONE
                        (it.ــ as ShimmerFrameLayout).stopShimmer()
                    }
                    ((it.ʼʼ as u2ce).ʻʻ as LinearLayout).visibility=if(isEmptyList) View.VISIBLE else View.GONE

                    val stateError= if(error)loadStates.refresh as LoadState.Error else null

                    ((it.ʿʿ as u2bb).ʼʼ as LinearLayout).visibility=if(error) View.VISIBLE else View.GONE
                    if(error){
                        val err=stateError?.error?.localizedMessage?:"Something Problem"
                        ((it.ʿʿ as u2bb).ʿʿ as TextView).text=err
                    }
                    ((it.ʿʿ as u2bb).ʽʽ as Button).setOnClickListener {
                        fragment.adapter.retry()
                    }


                    (it.ʾʾ as RecyclerView).visibility=if(loading||isEmptyList||error)View.GONE else View.VISIBLE
                    (it.ˆˆ as SwipeRefreshLayout).setRefreshing(loading)
                }
            }
            else -> fragment.viewModel.selectedPosition.value = value as Int
        }
    }
}
