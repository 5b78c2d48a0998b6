package com.telrotra.live4dwallpaper.presentation.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.result.u2c8
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.data.local.dao.WallpaperDao
import com.telrotra.live4dwallpaper.presentation.adapter.ThemeSpinnerAdapter
import com.telrotra.live4dwallpaper.utils.ColorOption
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ThemeBottomSheet : Hilt_ThemeBottomSheet() {

    @Inject lateinit var sessionProvider: UserPreferences

    private lateinit var binding: WallpaperDao
    var ready = false

    override fun ˋˋ(view: View) {
        // Blocks the calling thread until the first stored color arrives; when ˎ() is null no
        // lookup is made and savedColor stays null.
        val savedColor = if (ˎ() != null) runBlocking { sessionProvider.themeColor.first().let { ColorOption.findByValue(it) } } else null
        // Gives -1 when savedColor is null or matches no entry.
        val position = ColorOption.entries.indexOfFirst { it == savedColor }
        val colorItems = ColorOption.entries.map { it.label to it.colorRes }
        binding.colorSpinner.apply {
            adapter = ThemeSpinnerAdapter(ˑˑ(), colorItems)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner reports the initial selection once; ignore it.
                    if (!ready) {
                        ready = true
                        return
                    }
                    // Spinner positions map straight onto ColorOption.entries because colorItems
                    // is built in that same order. The write blocks the UI thread.
                    runBlocking { sessionProvider.setThemeColor(ColorOption.entries[position]) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            // Selection is set after the listener is attached, so the ready flag must absorb this
            // first callback.
            setSelection(position, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_theme, container, false)
        // Tracks which lookup is running so the exception names the first missing view;
        // draggedIndicator is only checked, never kept.
        var id = R.id.colorSpinner
        val spinner = u2c8.ـ(R.id.colorSpinner, view) as Spinner?
        if (spinner != null) {
            id = R.id.draggedIndicator
            if (u2c8.ـ(R.id.draggedIndicator, view) as MaterialCardView? != null) {
                val layout = view as LinearLayout
                binding = WallpaperDao(layout, spinner)
                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
