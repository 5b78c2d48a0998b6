package com.telrotra.live4dwallpaper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.internal.view.BaseSurfaceHolder
import com.telnebex.wallpaper.WallpaperPrefs
import com.telnebex.wallpaper.services.WallpaperEngine
import com.telnebex.wallpaper.services.WallpaperService
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test (its name keeps it out of `mvn test`). It starts the API
 * stand-in; Android's part is Robolectric's: App is created first, then the manifest's launcher
 * activity starts, or the one named by -Dlaunch=<class>[,key=value...], and every activity that a
 * screen starts is followed.
 * Each screen prints its name and visible texts and leaves a screenshot in target/screens/.
 * -Dwallpaper=<id> starts the live-wallpaper service instead, for that wallpaper downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @get:Rule val api = StandInApi()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("wallpaper")?.let { return wallpaper(app, it) }
        val launch = System.getProperty("launch").orEmpty()
        var intent: Intent? = if (launch.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            val parts = launch.split(',')
            Intent().setClassName(app, parts[0]).apply {
                parts.drop(1).map { it.split('=', limit = 2) }.forEach { (key, value) ->
                    value.toIntOrNull()?.let { putExtra(key, it) } ?: putExtra(key, value)
                }
            }
        }
        var screen = 0
        while (intent != null && screen < 10) {
            val name = intent.component?.className ?: return println("leaves the app: $intent")
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                return println("$name: not joined yet")
            }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Lets the screen's loads arrive and be drawn before it is shown.
            repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            show(activity, ++screen)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * Downloads the wallpaper from the stand-in and applies it as the preview screen does, then
     * shows it as the system would: the service's engine is created, gets its surface and is
     * visible for a second.
     */
    private fun wallpaper(app: Application, id: String) {
        runBlocking {
            api.get<DownloadTask>(7).download(id, File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "live4d/$id"), { }, { throw it })
            val mode = when (api.server.wallpapers.first { it.id.toString() == id }.type) { 3 -> "parallax"; 4 -> "video"; else -> "image" }
            WallpaperPrefs.saveWallpaperSettings(app, mode, id)
        }
        val engine = Robolectric.buildService(WallpaperService::class.java).create().get().onCreateEngine() as WallpaperEngine
        (engine.surfaceHolder as BaseSurfaceHolder).setSurfaceFrameSize(1080, 1920)
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val renderers = Thread.getAllStackTraces().keys.filter { it.javaClass.name.startsWith("com.telnebex") || it.name == "ExoPlayer:Playback" }
        // an image is drawn once, by a thread that has ended by now
        println("== ${WallpaperService::class.java.name}: ${engine.currentMode} ${engine.currentFolder}, running ${renderers.map { if (it.name.startsWith("ExoPlayer")) it.name else it.javaClass.simpleName }}")
        engine.onDestroy()
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
