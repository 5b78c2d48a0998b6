/*
 * Shows a list of categories in which the visible section follows the view model's state. Idle
 * shows the empty layout, Loaded shows the shimmer, a success fills the list, and an error shows
 * its message with a retry button. onViewCreated sets up the adapter, starts observing state and
 * requests categories. Each show method sets the same four views so that exactly one is visible.
 * Tapping a category opens CategoryActivity with that category as an extra.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrotra.live4dwallpaper.databinding.FragmentCategoryBinding
import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.ErrorResult
import com.telrotra.live4dwallpaper.domain.model.Idle
import com.telrotra.live4dwallpaper.domain.model.Loaded
import com.telrotra.live4dwallpaper.domain.model.SuccessResult
import com.telrotra.live4dwallpaper.presentation.adapter.CategoryAdapter
import com.telrotra.live4dwallpaper.presentation.screen.category.CategoryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Needed because a success response is cast to ApiPagingResponse<Category> without a type check.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

	private lateinit var adapter: CategoryAdapter

	private val viewModel: CategoryViewModel by viewModels()

	private var _binding: FragmentCategoryBinding? = null

	/**
	 * Valid only between onCreateView and onDestroyView; any access outside that window throws
	 * because the backing field is null.
	 */
	private val binding: FragmentCategoryBinding get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentCategoryBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		adapter = CategoryAdapter(::onCategorySelected)
		binding.recyclerCategories.layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerCategories.adapter = adapter

		viewLifecycleOwner.lifecycleScope.launch {
			// Observing with viewLifecycleOwner stops updates once the view is destroyed, so
			// callbacks never touch a cleared binding.
			viewModel.state.observe(viewLifecycleOwner) { state ->
				when (state) {
					is Idle -> showEmpty()
					is Loaded -> showLoading()
					is SuccessResult<*> -> showData((state.response as ApiPagingResponse<Category>).data.orEmpty())
					is ErrorResult -> showError(state.exception.message)
				}
			}
		}

		// Runs every time the view is created, so returning to this screen after its view was
		// destroyed fetches again.
		viewModel.fetchCategories()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view tree, since the fragment itself can outlive its view.
		_binding = null
	}

	private fun showLoading() {
		binding.shimmerView.isVisible = true
		binding.errorLayout.root.isVisible = false
		binding.emptyLayout.root.isVisible = false
		binding.recyclerCategories.isVisible = false
	}

	private fun showEmpty() {
		binding.shimmerView.isVisible = false
		binding.errorLayout.root.isVisible = false
		binding.emptyLayout.root.isVisible = true
		binding.recyclerCategories.isVisible = false
	}

	private fun showData(data: List<Category>) {
		binding.shimmerView.isVisible = false
		binding.errorLayout.root.isVisible = false
		binding.emptyLayout.root.isVisible = false
		binding.recyclerCategories.isVisible = true
		// A null data list arrives here as an empty list, but it still shows the list rather than
		// the empty layout.
		adapter.submitList(data)
	}

	private fun showError(message: String?) {
		binding.shimmerView.isVisible = false
		binding.errorLayout.root.isVisible = true
		binding.emptyLayout.root.isVisible = false
		binding.recyclerCategories.isVisible = false

		binding.errorLayout.errorText.text = message
		// Replaces any earlier listener, so repeated errors still leave a single retry action.
		binding.errorLayout.retryButton.setOnClickListener { viewModel.fetchCategories() }
	}

	private fun onCategorySelected(category: Category) {
		val intent = Intent(requireContext(), CategoryActivity::class.java)
		// Category must be a type that an Intent extra accepts.
		intent.putExtra("category", category)
		startActivity(intent)
	}

}
