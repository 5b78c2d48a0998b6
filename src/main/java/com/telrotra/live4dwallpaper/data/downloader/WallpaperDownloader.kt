/*
 * Downloads one wallpaper over HTTP into a temporary file, then either copies it into targetDir
 * under the name from the response header or, when the data starts with a zip signature, empties
 * targetDir and unpacks the archive into it. The task supplies the base URL and HTTP client and is
 * handed the live call. onProgress reports bytes while downloading and onExtract reports files
 * while unpacking. The result goes to onSuccess; any exception goes to onError.
 */
package com.telrotra.live4dwallpaper.data.downloader

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.zip.ZipInputStream
import okhttp3.Request
import org.json.JSONObject

class WallpaperDownloader(
    private val task: DownloadTask,
    private val wallpaperId: String,
    private val onSuccess: suspend (File) -> Unit,
    private val targetDir: File,
    private val onError: suspend (Exception) -> Unit,
    private val onProgress: (Long, Long) -> Unit,
    private val onExtract: (Int, Int) -> Unit,
) {
    /**
     * Returns the saved file, or targetDir for a zip archive; on any failure it passes the
     * exception to onError and returns null.
     */
    suspend fun download(): File? {
        var tempFile: File? = null
        try {
            val downloadUrl = "${task.baseUrl}/api/wallpapers/$wallpaperId/download"
            val requestBuilder = Request.Builder()
            requestBuilder.url(downloadUrl)
            val request = requestBuilder.build()
            val call = task.client.newCall(request)
            // The call is stored on the shared task before execute blocks, so holders of the task
            // can reach the in-flight call.
            task.call = call

            val response = call.execute()
            val body = response.body

            if (!response.isSuccessful) {
                val errorBody = body?.string() ?: ""
                var errorMsg: String
                try {
                    // Uses the "message" field of a JSON error body; a body that is not JSON or
                    // lacks that field falls back to a text holding only the status code, so the
                    // code then appears twice in the thrown message.
                    errorMsg = JSONObject(errorBody).getString("message")
                } catch (_: Exception) {
                    errorMsg = "HTTP error ${response.code}"
                }
                throw IOException("HTTP error ${response.code}: $errorMsg ")
            }

            // Content-Disposition에서 기존 파일 명 추출
            val contentDisposition = response.header("Content-Disposition") ?: "file.bin"
            // For example, `attachment; filename="sky.mp4"` yields sky.mp4, and an unquoted
            // `filename=sky.mp4; size=1` also yields sky.mp4 because the match stops at a
            // semicolon; a missing header or no match gives file.bin.
            val fileName = Regex("filename=\"?([^\";]+)\"?").find(contentDisposition)?.groupValues?.get(1) ?: "file.bin"

            // 임시 파일에 zip 저장
            tempFile = File.createTempFile("download", null)
            // A length of -1 means unknown, and onProgress then receives -1 as the total.
            val totalBytes = body?.contentLength() ?: -1L

            FileOutputStream(tempFile).use { output ->
                body?.source()?.use { input ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    var total = 0L
                    // The also block stores the read count before it is compared with -1, the
                    // end-of-stream value. Each read adds at most 8192 bytes, so a 20000-byte body
                    // reports totals rising in steps to 20000.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        total += bytesRead
                        onProgress(total, totalBytes)
                    }
                }
            }

            // zip 여부 확인
            val isZip = FileInputStream(tempFile).use { input ->
                val header = ByteArray(4)
                input.read(header)
                // Only the first two signature bytes are compared to pick between saving and
                // unpacking.
                header[0].toInt() == 0x50 && header[1].toInt() == 0x4B // "PK" signature
            }

            if (!isZip) {
                // zip이 아니면 그냥 저장만
                val outputFile = File(targetDir, fileName)
                // Reject file names that would be written outside the target directory
                val targetPath = targetDir.canonicalPath
                val outputPath = outputFile.canonicalPath
                // The separator is appended so that a sibling such as /data/wall2 does not pass as
                // being inside /data/wall. A name like ../x resolves outside and is rejected, and
                // so is a name resolving to targetDir itself.
                if (!outputPath.startsWith(targetPath + File.separator)) {
                    tempFile.delete()
                    throw IOException("File name outside target directory: $fileName")
                }
                outputFile.parentFile?.mkdirs()
                tempFile.copyTo(outputFile, overwrite = true)
                tempFile.delete()
                onSuccess(outputFile)
                return outputFile
            } else {
                // entries number 확인
                val entries = ArrayList<String>()
                // The first pass counts only file entries, matching how index is advanced below,
                // so onExtract ends at (n, n).
                ZipInputStream(FileInputStream(tempFile)).use { zipIn ->
                    var entry = zipIn.nextEntry
                    while (entry != null) {
                        if (!entry.isDirectory) {
                            entries.add(entry.name)
                        }
                        entry = zipIn.nextEntry
                    }
                }
                val totalFiles = entries.size

                // zip 압축 해제
                ZipInputStream(FileInputStream(tempFile)).use { zipIn ->
                    var entry = zipIn.nextEntry
                    var index = 0
                    // Earlier contents of targetDir are removed before any entry is written, so
                    // files from a previous wallpaper do not mix with the new ones.
                    if (targetDir.exists()) targetDir.deleteRecursively()
                    targetDir.mkdirs()
                    val targetPath = targetDir.canonicalPath

                    while (entry != null) {
                        val entryFile = File(targetDir, entry.name)
                        // Reject entries that would be written outside the target directory
                        val entryPath = entryFile.canonicalPath
                        // Unlike the single-file check, an entry resolving exactly to targetDir,
                        // such as a ./ directory entry, is accepted.
                        if (entryPath != targetPath && !entryPath.startsWith(targetPath + File.separator)) {
                            throw IOException("Zip entry outside target directory: ${entry.name}")
                        }
                        if (entry.isDirectory) {
                            entryFile.mkdirs()
                        } else {
                            val outputFile = entryFile
                            outputFile.parentFile?.mkdirs()
                            FileOutputStream(outputFile).use { fos ->
                                zipIn.copyTo(fos)
                            }
                            // Only file entries advance index, so an archive with three files and
                            // two directories reports 1/3, 2/3 and 3/3.
                            index++
                            onExtract(index, totalFiles)
                        }
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                }
                // The temporary archive is deleted only after both zip streams are closed.
                tempFile.delete()
                onSuccess(targetDir)
                return targetDir
            }
        } catch (e: Exception) {
            // A download or archive that fails leaves no temporary file behind.
            tempFile?.delete()
            onError(e)
            return null
        }
    }
}
