package com.telnebex.wallpaper

import android.content.Context
import android.os.Environment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** A downloaded wallpaper as DownloadTask leaves it: the files in Downloads/live4d/<name>. */
fun wallpaperFolder(context: Context, name: String, vararg files: Pair<String, ByteArray>): File {
    val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "live4d/$name")
    folder.mkdirs()
    files.forEach { (file, bytes) -> File(folder, file).writeBytes(bytes) }
    return folder
}

/** A one-colour image of the given size. */
fun image(width: Int, height: Int, format: String = "png"): ByteArray =
    ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, it) }.toByteArray()

/** The start of an MP4 file: what the API stand-in serves as a video. */
val VIDEO = byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + byteArrayOf(0, 0, 0, 0) + "isommp42".toByteArray()
