/*
 * Sets up EGL the same way as EglRenderThread but draws at most one frame. The loop clears
 * drawPending at the end of its pass, so it normally runs once, after which EGL is released and
 * the thread ends. Whether anything is drawn depends on visible and surfaceReady at that moment.
 * If either is false, the pass still clears drawPending and the thread exits without a frame. No
 * sensors are started, and the renderer is WallpaperRenderer2 rather than WallpaperRenderer.
 */
package com.telnebex.wallpaper.renderer

import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.SurfaceHolder

/**
 * Similar ao EglRenderThread, mas renderiza um único frame quando solicitado.
 */
class SingleFrameRenderThread(
    context: Context,
    private val surfaceHolder: SurfaceHolder,
    imagesFolder: String
) : Thread() {
    private val renderer = WallpaperRenderer2(context, imagesFolder)
    private var eglDisplay: EGLDisplay? = null
    private var eglSurface: EGLSurface? = null
    private var eglContext: EGLContext? = null

    @Volatile var running = true

    @Volatile var visible = true

    @Volatile var surfaceReady = false

    private var rendererCreated = false

    /**
     * Starts true so the loop runs its one pass; setting it after the thread has finished has no
     * effect.
     */
    @Volatile var drawPending = true // Flag para indicar que precisa renderizar um frame

    override fun run() {
        try {
            initEgl()

            // Renderiza enquanto houver um frame pendente
            while (running && drawPending && !isInterrupted) {
                // If the first setup failed, one rebuild is tried here; there is no further retry
                // because drawPending is cleared below regardless.
                if (!surfaceReady) {
                    destroyEglSurface()
                    initEgl()
                }
                if (visible && surfaceReady) {
                    renderer.onDrawFrame(null)
                    EGL14.eglSwapBuffers(eglDisplay, eglSurface)
                }
                drawPending = false
            }
        } catch (e: InterruptedException) {
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on normal exit, interrupt or error, so the context and display are released
            // whichever way the loop ends.
            releaseEgl()
        }
    }

    fun destroyEglSurface() {
        eglSurface?.let {
            if (it != EGL14.EGL_NO_SURFACE) {
                // Unbinds the surface and context from this thread before destroying the surface.
                EGL14.eglMakeCurrent(
                    eglDisplay,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT
                )
                EGL14.eglDestroySurface(eglDisplay, eglSurface)
                eglSurface = null
            }
        }
    }

    private fun initEgl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        EGL14.eglInitialize(eglDisplay, null, 0, null, 0)

        val attribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE
        )

        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Requests at most one config with 8-bit RGBA channels that supports OpenGL ES 2.
        EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, numConfigs, 0)

        val eglConfig = configs[0]
        val contextAttribs = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE
        )

        // One context serves every surface this thread gets, so what the renderer made in it stays.
        if (eglContext == null) eglContext = EGL14.eglCreateContext(
            eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttribs, 0
        )

        eglSurface = EGL14.eglCreateWindowSurface(
            eglDisplay, eglConfig, surfaceHolder.surface, null, 0
        )

        // Check if eglSurface was created successfully
        val surface = eglSurface
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            surfaceReady = false
            return
        }

        // Makes the context current here so the renderer's setup and size calls below act on it.
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)
        // The renderer is set up once, the first time its context is current on this thread.
        if (!rendererCreated) {
            renderer.onSurfaceCreated(null, null)
            rendererCreated = true
        }

        // Size is read from the holder's current frame each time a surface is built.
        val width = surfaceHolder.surfaceFrame.width()
        val height = surfaceHolder.surfaceFrame.height()
        renderer.onSurfaceChanged(null, width, height)

        surfaceReady = true
    }

    private fun releaseEgl() {
        destroyEglSurface()

        // The context is destroyed after the surface and before the display is terminated.
        val context = eglContext
        if (context != null) {
            EGL14.eglDestroyContext(eglDisplay, context)
            eglContext = null
        }

        val display = eglDisplay
        if (display != null) {
            EGL14.eglTerminate(display)
            eglDisplay = null
        }
    }
}
