/*
 * Shows a short toast reporting whether a file deletion in DownloadActivity succeeded. The action
 * code fixed at construction picks the message, and since this is a Runnable it can be posted to
 * run later.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download;

import android.widget.Toast;

public final class DeleteResultNotifier implements Runnable {
    public final int action;
    public final DownloadActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        // 0: the file was deleted, otherwise deletion failed
        switch (this.action) {
            case 0:
                Toast.makeText(activity, "File berhasil dihapus", Toast.LENGTH_SHORT).show();
                return;
            // Any nonzero code, negatives included, gives the failure message.
            default:
                Toast.makeText(activity, "File tidak ditemukan atau gagal dihapus", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public DeleteResultNotifier(DownloadActivity downloadActivity, int action) {
        this.action = action;
        this.activity = downloadActivity;
    }
}
