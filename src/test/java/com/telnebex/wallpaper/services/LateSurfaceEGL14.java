/*
 * eglMakeCurrent only notes the context in current; glCreateProgram and eglSwapBuffers then copy
 * that into programs and frames, so a test can see which context built the shaders and which drew.
 * All state is static and shared, which is why reset clears it.
 */
package com.telnebex.wallpaper.services;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's EGL, except that the first window surface is not there yet, as when a wallpaper's
 * surface is not ready. It notes the contexts made, and the one current at each GL program made
 * and at each frame shown.
 */
@Implements(EGL14.class)
public class LateSurfaceEGL14 extends ShadowEGL14 {
    public static final List<EGLContext> contexts = new CopyOnWriteArrayList<>();
    public static final List<EGLContext> programs = new CopyOnWriteArrayList<>();
    public static final List<EGLContext> frames = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a context set by one thread is seen by another that reads it.
     */
    private static volatile EGLContext current;
    private static int windowSurfaces;

    /**
     * Robolectric runs this between tests; the engine test also calls it to start a second round
     * with empty lists and the first surface failing again.
     */
    @Resetter
    public static void reset() {
        contexts.clear();
        programs.clear();
        frames.clear();
        current = null;
        windowSurfaces = 0;
    }

    @Implementation
    protected static EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes, int offset) {
        // Handles run from 1 by list size, so each context is distinct and equality tells them
        // apart.
        EGLContext context = ReflectionHelpers.callConstructor(EGLContext.class, ClassParameter.from(long.class, contexts.size() + 1L));
        contexts.add(context);
        return context;
    }

    @Implementation
    protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes, int offset) {
        // Post-increment: the first call sees 0 and gets EGL_NO_SURFACE; later calls reach
        // Robolectric's EGL.
        return windowSurfaces++ == 0 ? EGL14.EGL_NO_SURFACE : ShadowEGL14.eglCreateWindowSurface(display, config, window, attributes, offset);
    }

    @Implementation
    protected static boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        // EGL_NO_CONTEXT is noted as null, so frames or programs made with none current fail the
        // test's comparisons.
        current = context == EGL14.EGL_NO_CONTEXT ? null : context;
        return true;
    }

    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        frames.add(current);
        return true;
    }

    /** Robolectric's GL, noting the context current when each program is made. */
    @Implements(GLES20.class)
    public static class ContextGLES20 extends ShadowGLES20 {
        @Implementation
        protected static int glCreateProgram() {
            programs.add(current);
            return ShadowGLES20.glCreateProgram();
        }
    }
}
