/*
 * Runs an EGL display, one OpenGL ES 2 context and a window surface on the holder's surface on its
 * own thread. While visible and surfaceReady are both true, it draws a renderer frame and swaps
 * buffers about every 33 ms. Other threads steer it through the volatile flags: clearing running
 * stops the loop, and clearing surfaceReady makes the next pass destroy and rebuild the window
 * surface while keeping the context. Sensors start after the first EGL setup and are stopped, with
 * all EGL objects released, in finally however the loop ends.
 */
package com.telnebex.wallpaper.renderer

import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.SurfaceHolder

class EglRenderThread(
    context: Context,
    private val surfaceHolder: SurfaceHolder,
    imagesFolder: String
) : Thread() {
    private val renderer = WallpaperRenderer(context, imagesFolder, null)
    private var eglDisplay: EGLDisplay? = null
    private var eglSurface: EGLSurface? = null
    private var eglContext: EGLContext? = null

    @Volatile var running = true

    @Volatile var visible = true

    @Volatile var surfaceReady = false

    private var rendererCreated = false

    override fun run() {
        try {
            initEgl()
            renderer.startSensors()

            while (running && !isInterrupted) {
                // Check if the surface needs to be recreated
                if (!surfaceReady) {
                    // Surface was destroyed, recreate EGL surface
                    destroyEglSurface()
                    // If surface creation fails again, surfaceReady stays false and this retry
                    // repeats on the next pass after the sleep.
                    initEgl()
                }

                if (visible && surfaceReady) {
                    renderer.onDrawFrame(null)
                    EGL14.eglSwapBuffers(eglDisplay, eglSurface)
                }

                // An interrupt during this sleep throws InterruptedException, which the empty
                // catch swallows so the thread still cleans up and exits.
                sleep(33)
            }
        } catch (e: InterruptedException) {
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            renderer.stopSensors()
            releaseEgl()
        }
    }

    fun destroyEglSurface() {
        eglSurface?.let {
            if (it != EGL14.EGL_NO_SURFACE) {
                // The surface is unbound from this thread before it is destroyed.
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
        // Asks for at most one config with 8 bits per RGBA channel that can render OpenGL ES 2.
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

        // The context must be current on this thread before the renderer's setup and size calls
        // below.
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)
        // The renderer is set up once, the first time its context is current on this thread.
        if (!rendererCreated) {
            renderer.onSurfaceCreated(null, null)
            rendererCreated = true
        }

        // The renderer gets the holder's current size on every rebuild, so a resized surface is
        // picked up.
        val width = surfaceHolder.surfaceFrame.width()
        val height = surfaceHolder.surfaceFrame.height()
        renderer.onSurfaceChanged(null, width, height)

        surfaceReady = true
    }

    private fun releaseEgl() {
        // Teardown goes surface, then context, then display.
        destroyEglSurface()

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
