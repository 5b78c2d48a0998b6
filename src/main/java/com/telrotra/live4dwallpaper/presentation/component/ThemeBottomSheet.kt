/*
 * Bottom sheet with a spinner of ColorOption themes. onCreateView inflates and binds the layout,
 * then onViewCreated reads the stored color synchronously, fills the spinner in enum order and
 * preselects that color. The ready flag swallows the spinner's first selection report, and a later
 * pick stores the color, sets its style on the host activity and recreates the activity.
 */
package com.telrotra.live4dwallpaper.presentation.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.viewbinding.ViewBindings
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.databinding.BottomSheetThemeBinding
import com.telrotra.live4dwallpaper.presentation.adapter.ThemeSpinnerAdapter
import com.telrotra.live4dwallpaper.utils.ColorOption
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ThemeBottomSheet : Hilt_ThemeBottomSheet() {

    /**
     * Supplied by Hilt; read and written synchronously with runBlocking on the calling thread.
     */
    @Inject lateinit var sessionProvider: UserPreferences

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: BottomSheetThemeBinding
    /**
     * Starts false and is set true by the first selection callback, the one that follows the
     * initial setSelection.
     */
    var ready = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Blocks the calling thread until the first stored color arrives; when there is no activity
        // no lookup is made and savedColor stays null.
        val savedColor = if (activity != null) runBlocking { sessionProvider.themeColor.first().let { ColorOption.findByValue(it) } } else null
        // Is -1 when savedColor is null or matches no entry, and that value is what setSelection
        // receives below.
        val position = ColorOption.entries.indexOfFirst { it == savedColor }
        // Kept in ColorOption.entries order, so spinner position i maps back to entries[i] in
        // onItemSelected.
        val colorItems = ColorOption.entries.map { it.label to it.colorRes }
        binding.colorSpinner.apply {
            adapter = ThemeSpinnerAdapter(requireContext(), ArrayList(colorItems))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner reports the initial selection once; ignore it.
                    if (!ready) {
                        ready = true
                        return
                    }
                    val theme = ColorOption.entries[position]
                    val activity = activity
                    if (activity != null) {
                        // Blocks until the choice is stored, so the recreated activity reads the
                        // new value.
                        runBlocking { sessionProvider.setThemeColor(theme) }
                        activity.setTheme(theme.styleResId)
                        // The activity starts again in the new theme.
                        activity.recreate()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            // Passes false to skip the selection animation.
            setSelection(position, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_theme, container, false)
        // As in SliderAdapter, id follows the lookup under way so the exception names the first
        // missing view; draggedIndicator is only checked for presence, not kept.
        var id = R.id.colorSpinner
        val spinner = ViewBindings.findChildViewById<Spinner>(view, R.id.colorSpinner)
        if (spinner != null) {
            id = R.id.draggedIndicator
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.draggedIndicator) != null) {
                val layout = view as LinearLayout
                binding = BottomSheetThemeBinding(layout, spinner)
                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
