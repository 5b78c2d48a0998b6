/*
 * Deletes a downloaded wallpaper's file, named by its id under AppFlags.DOWNLOAD_DIR in the app's
 * external Downloads folder. It then removes the entry from the view model and the adapter and
 * posts a result notice to the UI thread. caseIndex 0 does this on the calling thread; any other
 * value runs a case-0 task on Dispatchers.IO.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download

import android.os.Environment
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.utils.AppFlags
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Menghapus file wallpaper hasil download (caseIndex 0) atau menjalankannya di background.
 */
class WallpaperDownloadTask(
	val activity: DownloadActivity,
	val wallpaper: Wallpaper,
	val caseIndex: Int,
) : Function0<Unit> {
	override fun invoke() {
		when (caseIndex) {
			0 -> {
				val downloadDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				val file = File(downloadDir, "${AppFlags.DOWNLOAD_DIR}/${wallpaper.id}")
				val deleted = activity.fileDownloader.deleteFile(file)
				// Both branches drop the entry from the list. Only the DeleteResultNotifier case
				// differs: 0 for a deleted file and 1 otherwise.
				if (deleted) {
					activity.viewModel.removeDownload(wallpaper)
					activity.adapter.removeItem(wallpaper.id)
					activity.runOnUiThread(DeleteResultNotifier(activity, 0))
				} else {
					activity.viewModel.removeDownload(wallpaper)
					activity.adapter.removeItem(wallpaper.id)
					activity.runOnUiThread(DeleteResultNotifier(activity, 1))
				}
			}

			else -> {
				// Any other caseIndex runs a case-0 task on Dispatchers.IO instead of the calling
				// thread.
				val deleteTask = WallpaperDownloadTask(activity, wallpaper, 0)
				// This scope is not tied to the activity's lifecycle, so the deletion continues
				// after the activity closes.
				CoroutineScope(Dispatchers.IO).launch {
					deleteTask()
				}
			}
		}
	}
}
