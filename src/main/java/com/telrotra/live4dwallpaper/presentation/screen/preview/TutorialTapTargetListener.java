/*
 * Dismisses the TapTargetView whenever its target is clicked, passing true to dismiss.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TutorialTapTargetListener extends TapTargetView.Listener {
    @Override
    public void onTargetClick(TapTargetView view) {
        view.dismiss(true);
        view.dismiss(true);
    }
}
