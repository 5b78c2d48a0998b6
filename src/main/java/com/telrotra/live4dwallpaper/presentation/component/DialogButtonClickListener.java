/*
 * Handles a click on one of the dialog's two buttons: it runs the stored callback and then
 * dismisses the dialog. Kind 0 accepts a null callback. Any other kind calls the callback without
 * a check, so a null there throws NullPointerException and the dialog is not dismissed.
 */
package com.telrotra.live4dwallpaper.presentation.component;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;
    public final AlertDialog dialog;

    public DialogButtonClickListener(kotlin.jvm.functions.Function0 callback, AlertDialog dialog, int kind) {    this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 optionalCallback = this.callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                // The dialog is dismissed only after the callback returns, so the callback runs
                // while the dialog is still showing.
                this.dialog.dismiss();
                return;
            default:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
        }
    }
}
