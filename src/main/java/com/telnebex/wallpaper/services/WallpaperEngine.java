package com.telnebex.wallpaper.services;

import android.content.Context;
import android.view.SurfaceHolder;

import com.telnebex.wallpaper.renderer.EglRenderThread;
import com.telnebex.wallpaper.renderer.ExoRenderer;
import com.telnebex.wallpaper.renderer.SingleFrameRenderThread;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Draws the applied wallpaper: currentMode is its mode ("parallax", "image" or "video") and
 * currentFolder its folder, both followed in the DataStore by SettingsCombiner. Each mode has its
 * renderer on the engine's surface: a GL thread for the layers, one GL frame for an image, a
 * player for a video. A render thread that dies hands over to WallpaperCrashHandler.
 */
public final class WallpaperEngine extends android.service.wallpaper.WallpaperService.Engine {
    public final Context context;
    public String currentMode;
    public String currentFolder;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    boolean surfaceCreated;
    EglRenderThread glThread;
    SingleFrameRenderThread frameThread;
    ExoRenderer player;

    public WallpaperEngine(WallpaperService service) {
        service.super();
        this.context = service;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsCombiner(context, this));
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        surfaceCreated = true;
        reload();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (glThread != null) glThread.setVisible(visible);
        if (player != null) {
            player.playWhenReady = visible;
            if (player.exoPlayer != null) player.exoPlayer.setPlayWhenReady(visible);
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        release();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        release();
        super.onDestroy();
    }

    /** Starts the renderer of the current mode for the current folder, once there is a surface. */
    public void reload() {
        if (!surfaceCreated || currentMode == null || currentFolder == null) return;
        switch (currentMode) {
            case "parallax":
                glThread = new EglRenderThread(context, getSurfaceHolder(), currentFolder);
                start(glThread);
                break;
            case "image":
                frameThread = new SingleFrameRenderThread(context, getSurfaceHolder(), currentFolder);
                start(frameThread);
                break;
            case "video":
                player = new ExoRenderer(context, getSurfaceHolder(), currentFolder);
                player.start();
                break;
        }
    }

    private void start(Thread thread) {
        thread.setUncaughtExceptionHandler(new WallpaperCrashHandler(this));
        thread.start();
    }

    /** Stops the renderer that runs, if any. */
    public void release() {
        if (glThread != null) {
            glThread.setRunning(false);
            stop(glThread);
            glThread = null;
        }
        if (frameThread != null) {
            frameThread.setRunning(false);
            stop(frameThread);
            frameThread = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private static void stop(Thread thread) {
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
