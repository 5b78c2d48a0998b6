/*
 * Runs one of four actions chosen by kind when invoked as a no-argument Kotlin function. Kinds 0
 * to 2 each launch a PreviewDownloadCoroutine on the activity's lifecycle scope. Kind 0 checks
 * activity.isReady: if it is true, it does that directly and shows the success toast; if not, it
 * hands a kind 2 task to InterstitialBeforeAction. Kind 1 also opens the system live-wallpaper
 * picker for WallpaperService. Kind 2 repeats kind 0's ready path. Any other kind builds and
 * returns a RemotePagingSource instead of Unit.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.telrotra.live4dwallpaper.data.repository.RemotePagingSource;
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository;
import com.telnebex.wallpaper.services.WallpaperService;
import com.telrotra.google.InterstitialBeforeAction;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The meaning of the three fields depends on kind. Kinds 0 to 2 hold the activity, the type and
 * the url. Any other value holds a repository, a map and a function.
 */
public final class WallpaperApplyTask implements Function0 {
    public final int kind;
    /**
     * Each kind casts these fields to its own types, so passing the wrong objects for a kind
     * throws ClassCastException inside invoke.
     */
    public final Object owner, typeOrFilters, urlOrListener;

    public WallpaperApplyTask(Object owner, Object typeOrFilters, Object urlOrListener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.typeOrFilters = typeOrFilters;
        this.urlOrListener = urlOrListener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SlidePreviewActivity activity = (SlidePreviewActivity) this.owner;
                String type = (String) this.typeOrFilters;
                String url = (String) this.urlOrListener;
                // When the activity is not ready, the download goes through
                // InterstitialBeforeAction rather than starting here.
                if (activity.isReady) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewDownloadCoroutine(activity, type, url));
                    // The toast appears as soon as the coroutine is launched, before the download
                    // has finished.
                    Toast.makeText(activity, "Ganti Wallpaper Sukses", Toast.LENGTH_SHORT).show();
                } else {
                    // Runs the kind 2 task from a background coroutine
                    WallpaperApplyTask nextTask = new WallpaperApplyTask(activity, type, url, 2);
                    // This scope is new and not tied to the activity's lifecycle, so destroying
                    // the activity does not cancel it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialBeforeAction(nextTask, activity));
                }
                break;
            }
            case 1: {
                SlidePreviewActivity activity = (SlidePreviewActivity) this.owner;
                String type = (String) this.typeOrFilters;
                String url = (String) this.urlOrListener;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewDownloadCoroutine(activity, type, url));
                // The extra names this app's WallpaperService, so the system picker opens with it
                // preselected; the picker is started without waiting for the download.
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                        new ComponentName(activity, WallpaperService.class));
                activity.startActivity(intent);
                break;
            }
            case 2: {
                SlidePreviewActivity activity = (SlidePreviewActivity) this.owner;
                String type = (String) this.typeOrFilters;
                String url = (String) this.urlOrListener;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewDownloadCoroutine(activity, type, url));
                Toast.makeText(activity, "Ganti Wallpaper Sukses", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                // The repository's apiService, the filter map and the function are handed to the
                // paging source unchanged.
                return new RemotePagingSource(((WallpaperRepository) this.owner).apiService, (Map) this.typeOrFilters, (Function1) this.urlOrListener);
        }
        return kotlin.Unit.INSTANCE;
    }
}
