/*
 * Fills DownloadActivity's injected fields once. It reaches the app-wide component through the
 * activity's generated component and copies a UserPreferences and a DownloadTask from its
 * providers into the activity. The injected flag makes later calls do nothing.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download;

import com.telrotra.live4dwallpaper.ActivityComponentImpl;
import com.telrotra.live4dwallpaper.AppComponent3;
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity;

public abstract class Hilt_DownloadActivity extends BaseActivity {
  public boolean injected;

  @Override
  public final void injectIfNecessary() {

    if (!injected) {
      injected = true;
      DownloadEntryPoint entryPoint = (DownloadEntryPoint) generatedComponent();
      // Only a DownloadActivity may extend this class, because any other subclass fails this cast
      // with ClassCastException.
      DownloadActivity activity = (DownloadActivity) this;
      AppComponent3 appComponent = ((ActivityComponentImpl) entryPoint).singletonComponent;
      activity.sessionProvider = (UserPreferences) appComponent.userPreferencesProvider.get();
      activity.fileDownloader = (DownloadTask) appComponent.downloaderProvider.get();
    }
  }
}
