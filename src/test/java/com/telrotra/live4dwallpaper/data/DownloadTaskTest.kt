/*
 * Runs DownloadTask against the server started by StandInApi, and once against a MockWebServer
 * that sends names climbing out of the target. download takes an id and a target. It calls a store
 * callback with the result and an error callback on failure, and can report byte and extraction
 * progress. On error it returns null. Files are written under a TemporaryFolder.
 */
package com.telrotra.live4dwallpaper.data

import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {
    @get:Rule val api = StandInApi()
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun aParallaxWallpaperIsUnzippedAndCanBeDeleted() = runBlocking {
        val task = api.get<DownloadTask>(7)
        val target = File(folder.root, "live4d/1")
        var downloaded = 0L to 0L
        var extracted = 0 to 0
        var stored: File? = null
        // The progress callbacks keep only their last call: bytes done and total, and entries
        // extracted out of all.
        val result = task.download("1", target, { stored = it }, { throw it }, { done, total -> downloaded = done to total }, { i, n -> extracted = i to n })

        assertEquals(target, result)
        assertEquals(target, stored)
        assertEquals(listOf("1_sky.png", "1_sky_depth.png", "2_hill.png", "2_hill_mask.png"), target.list()!!.sorted())
        // The last byte report has done equal to total, so the whole body arrived.
        assertEquals(downloaded.second, downloaded.first)
        assertEquals(4 to 4, extracted)
        assertTrue(task.deleteFile(target))
        assertFalse(target.exists())
    }

    @Test
    fun aPlainFileKeepsTheServersNameAndAnErrorCarriesItsMessage() = runBlocking {
        val task = api.get<DownloadTask>(7)
        // A response that is not a zip is saved in folder.root under the name the server gives.
        val file = task.download("3", folder.root, { }, { throw it })
        assertEquals("wallpaper_3.png", file!!.name)

        var error: Exception? = null
        assertNull(task.download("99", folder.root, { }, { error = it }))
        assertEquals("HTTP error 404: Wallpaper not found ", error!!.message)
    }

    @Test
    fun filesThatClimbOutOfTheTargetFolderAreRefused() = runBlocking {
        val evil = MockWebServer()
        evil.enqueue(MockResponse().setBody(Buffer().write(WallpaperApiServer.zip("../evil.png" to byteArrayOf(1)))))
        evil.enqueue(MockResponse().setHeader("Content-Disposition", "attachment; filename=\"../evil.png\"").setBody("x"))
        // MockWebServer serves queued responses in order, so the first download gets the zip and
        // the second the file with the Content-Disposition name. url("/") ends in a slash, which
        // is removed before the base is handed over.
        val task = DownloadTask(api.get(2), evil.url("/").toString().removeSuffix("/"))
        val target = File(folder.root, "live4d/5")
        val errors = mutableListOf<String?>()
        task.download("5", target, { }, { errors += it.message })
        task.download("5", target, { }, { errors += it.message })
        evil.shutdown()

        assertEquals(listOf("Zip entry outside target directory: ../evil.png", "File name outside target directory: ../evil.png"), errors)
        // Neither refusal left a file where ../ leads from live4d/5, namely live4d/evil.png.
        assertFalse(File(folder.root, "live4d/evil.png").exists())
    }
}
