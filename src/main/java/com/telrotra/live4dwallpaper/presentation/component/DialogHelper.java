/*
 * Inflates the dialog_yes_no layout and fills in its icon, tint, title, message and button labels.
 * It then shows it as a cancelable Material alert dialog whose buttons are wired through
 * DialogButtonClickListener. Required child views are looked up one at a time, and the first one
 * that is missing aborts with a NullPointerException naming its resource. showYesNoDialog is the
 * shortcut with fixed labels and white tint.
 */
package com.telrotra.live4dwallpaper.presentation.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.telrotra.live4dwallpaper.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogHelper {
    public static void showCustomDialog(Context context, int iconRes, int tintColorRes, String title, String message, String noText, String yesText, kotlin.jvm.functions.Function0 onYes, kotlin.jvm.functions.Function0 onNo) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yes_no, null, false);
        // missingId always holds the ID being looked up. When a lookup returns null, control falls
        // through to the throw at the end, which reports that ID; it is moved forward before each
        // next lookup.
        int missingId = R.id.btnNo;
        MaterialButton btnNo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNo);
        if (btnNo != null) {
            missingId = R.id.btnYes;
            MaterialButton btnYes = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnYes);
            if (btnYes != null) {
                missingId = R.id.dialogIcon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.dialogIcon);
                if (iconView != null) {
                    missingId = R.id.dialogMessage;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.dialogMessage);
                    if (messageView != null) {
                        missingId = R.id.dialogTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.dialogTitle);
                        if (titleView != null) {
                            // The layout root is cast to LinearLayout, so a different root type
                            // would throw ClassCastException.
                            LinearLayout linearLayout = (LinearLayout) view;
                            iconView.setImageResource(iconRes);
                            // tintColorRes is a color resource ID and is resolved through
                            // context.getColor before being wrapped as a tint list.
                            iconView.setImageTintList(ColorStateList.valueOf(context.getColor(tintColorRes)));
                            titleView.setText(title);
                            messageView.setText(message);
                            btnNo.setText(noText);
                            btnYes.setText(yesText);
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialog).setView(linearLayout);
                            // Because the dialog is cancelable, back press or an outside tap
                            // closes it without running either callback.
                            builder.setCancelable(true);
                            // The dialog is created before the listeners because each listener
                            // needs it in order to dismiss it.
                            AlertDialog dialog = builder.create();
                            // No uses kind 0, so onNo may be null; Yes uses kind 1, so onYes must
                            // not be null.
                            btnNo.setOnClickListener(new DialogButtonClickListener(onNo, dialog, 0));
                            btnYes.setOnClickListener(new DialogButtonClickListener(onYes, dialog, 1));
                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void showYesNoDialog(Context context, int iconRes, String title, String message, kotlin.jvm.functions.Function0 onYes, kotlin.jvm.functions.Function0 onNo, int mask) {
        // The labels "No" and "Yes" are literal strings, not string resources, so they are not
        // localized.
        showCustomDialog(context, iconRes, R.color.white, title, message, "No", "Yes", onYes, onNo);
    }
}
