package com.telrotra.live4dwallpaper.presentation.screen.preview;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toast;

import androidx.datastore.core.u2be;
import androidx.lifecycle.u2cfu2cf;

import com.telrotra.live4dwallpaper.data.repository.RemotePagingSource;
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository;
import com.telnebex.wallpaper.services.WallpaperService;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.u2bcu2bc;
import kotlinx.coroutines.ufe73;

/**
 * The meaning of the three fields depends on $arity. Kinds 0 to 2 hold the activity, the type and
 * the url. Any other value holds a repository, a map and a function.
 */
public final class WallpaperApplyTask implements Function0 {
    public final int $arity;
    public final Object $task, $activity, $url;

    public WallpaperApplyTask(Object task, Object activity, Object url, int $arity) {
        this.$arity = $arity;
        this.$task = task;
        this.$activity = activity;
        this.$url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0: {
                SlidePreviewActivity activity = (SlidePreviewActivity) this.$task;
                String type = (String) this.$activity;
                String url = (String) this.$url;
                // When ready, the wallpaper is applied and the toast shown here. Otherwise the
                // kind 2 task does both later.
                if (activity.isReady) {
                    ufe73.ᐧ(u2cfu2cf.ʿ(activity), null, 0, new WallpaperCoroutine(activity, type, url, null, 0), 3);
                    Toast.makeText(activity, "Ganti Wallpaper Sukses", Toast.LENGTH_SHORT).show();
                } else {
                    // Runs the kind 2 task from a background coroutine
                    WallpaperApplyTask nextTask = new WallpaperApplyTask(activity, type, url, 2);
                    ufe73.ᐧ(ufe73.ʼ(u2bcu2bc.ʼ), null, 0, new u2be(nextTask, activity, null, 16), 3);
                }
                break;
            }
            // Kind 1 applies the wallpaper and then opens the system live-wallpaper picker preset
            // to WallpaperService. It shows no toast.
            case 1: {
                SlidePreviewActivity activity = (SlidePreviewActivity) this.$task;
                String type = (String) this.$activity;
                String url = (String) this.$url;
                ufe73.ᐧ(u2cfu2cf.ʿ(activity), null, 0, new WallpaperCoroutine(activity, type, url, null, 3), 3);
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                        new ComponentName(activity, WallpaperService.class));
                activity.startActivity(intent);
                break;
            }
            case 2: {
                SlidePreviewActivity activity = (SlidePreviewActivity) this.$task;
                String type = (String) this.$activity;
                String url = (String) this.$url;
                ufe73.ᐧ(u2cfu2cf.ʿ(activity), null, 0, new WallpaperCoroutine(activity, type, url, null, 1), 3);
                Toast.makeText(activity, "Ganti Wallpaper Sukses", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                // This kind returns a new RemotePagingSource instead of Unit.
                return new RemotePagingSource(((WallpaperRepository) this.$task).apiService, (Map) this.$activity, (Function1) this.$url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
