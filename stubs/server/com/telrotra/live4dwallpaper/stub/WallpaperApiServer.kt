// Stand-in for the wallpaper API server, which is outside code: a plain HTTP server on loopback
// (OkHttp's MockWebServer with a dispatcher) with its own small data. It pages and filters the
// wallpapers, lists the categories, verifies purchases, and serves thumbnails and downloads:
// a zip of layer images for a parallax wallpaper, a plain file for the others. Images are
// single-colour placeholders.
package com.telrotra.live4dwallpaper.stub

import com.google.gson.Gson
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class WallpaperApiServer(
    val wallpapers: List<Item> = defaultWallpapers(),
    val categories: List<Group> = defaultCategories(),
) : Dispatcher() {

    /** type: 1 image, 3 parallax, 4 video; access: 0 free, 1 locked, 2 premium. */
    data class Item(val id: Int, val name: String, val category: Int, val type: Int, val access: Int, val featured: Boolean, val popularity: Int)

    data class Group(val id: Int, val name: String)

    val server = MockWebServer()

    /** The tokens handed out for verified purchases. */
    val issuedTokens = mutableListOf<String>()

    /** The base URL to give the app: no trailing slash, as the app's own default has none. */
    val url: String get() = server.url("/").toString().removeSuffix("/")

    fun start(): WallpaperApiServer {
        server.dispatcher = this
        server.start(InetAddress.getLoopbackAddress(), 0)
        return this
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400, "Bad request")
        val path = url.pathSegments
        return when {
            request.method == "GET" && path == listOf("api", "wallpapers") -> wallpaperPage(url)
            request.method == "GET" && path == listOf("api", "categories") ->
                json(page(categories.map { mapOf("id" to it.id, "name" to it.name, "thumbnailUrl" to "${this.url}/thumbs/category-${it.id}.png") }, 1, 1, null))
            request.method == "POST" && path == listOf("api", "iap", "verify") -> verify(request.body.readUtf8())
            request.method == "GET" && path.size == 4 && path[0] == "api" && path[1] == "wallpapers" && path[3] == "download" ->
                download(path[2].toIntOrNull())
            request.method == "GET" && path.size == 2 && path[0] == "thumbs" -> MockResponse()
                .setHeader("Content-Type", "image/png").setBody(Buffer().write(png(path[1].hashCode())))
            else -> status(404, "Not found")
        }
    }

    private fun wallpaperPage(url: okhttp3.HttpUrl): MockResponse {
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val pageSize = url.queryParameter("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        var items = wallpapers.asSequence()
        url.queryParameter("category")?.let { id -> items = items.filter { it.category.toString() == id } }
        url.queryParameter("type")?.let { id -> items = items.filter { it.type.toString() == id } }
        when (url.queryParameter("sort")) {
            "featured" -> items = items.filter { it.featured }
            "popular" -> items = items.sortedByDescending { it.popularity }
        }
        val all = items.toList()
        val totalPages = maxOf(1, (all.size + pageSize - 1) / pageSize)
        val data = all.drop((page - 1) * pageSize).take(pageSize).map {
            mapOf(
                "id" to it.id, "name" to it.name, "featured" to it.featured, "type" to it.type, "access" to it.access,
                "thumbnailUrl" to "${this.url}/thumbs/${it.id}.png",
                "fileUrl" to "${this.url}/api/wallpapers/${it.id}/download",
            )
        }
        return json(page(data, page, totalPages, if (page < totalPages) page + 1 else null))
    }

    private fun page(data: List<Any>, page: Int, totalPages: Int, nextPage: Int?) = mapOf(
        "status" to true, "message" to "OK", "data" to data,
        "meta" to mapOf("currentPage" to page, "totalPages" to totalPages, "nextPage" to nextPage),
    )

    /** Accepts a purchase of this app's subscription that carries a token and an order id. */
    private fun verify(body: String): MockResponse {
        val purchase = runCatching { Gson().fromJson(body, Map::class.java) }.getOrNull().orEmpty()
        val refusal = when {
            (purchase["purchaseToken"] as? String).isNullOrBlank() -> "Missing purchase token"
            purchase["packageName"] != PACKAGE_NAME -> "Unknown package"
            purchase["type"] != PURCHASE_TYPE -> "Unknown product type"
            (purchase["orderId"] as? String).isNullOrBlank() -> "Missing order id"
            else -> null
        }
        if (refusal != null) return json(mapOf("status" to false, "message" to refusal, "data" to null))
        val token = UUID.randomUUID().toString()
        synchronized(issuedTokens) { issuedTokens += token }
        return json(mapOf("status" to true, "message" to "Purchase verified", "data" to token))
    }

    private fun download(id: Int?): MockResponse {
        val item = wallpapers.firstOrNull { it.id == id } ?: return status(404, "Wallpaper not found")
        val (fileName, bytes) = when (item.type) {
            3 -> "wallpaper_${item.id}.zip" to zip(
                "1_sky.png" to png(item.id), "1_sky_depth.png" to png(item.id + 1),
                "2_hill.png" to png(item.id + 2), "2_hill_mask.png" to png(item.id + 3),
            )
            4 -> "wallpaper_${item.id}.mp4" to MP4_HEADER
            else -> "wallpaper_${item.id}.png" to png(item.id)
        }
        return MockResponse()
            .setHeader("Content-Disposition", "attachment; filename=\"$fileName\"")
            .setBody(Buffer().write(bytes))
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))

    private fun status(code: Int, message: String) = json(mapOf("status" to false, "message" to message)).setResponseCode(code)

    companion object {
        const val PACKAGE_NAME = "com.telrotra.live4dwallpaper"
        const val PURCHASE_TYPE = "subs"

        /** The start of an MP4 file (its ftyp box): a placeholder, as the images are. */
        private val MP4_HEADER = byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + byteArrayOf(0, 0, 0, 0) + "isommp42".toByteArray()

        fun defaultCategories() = listOf(Group(1, "Nature"), Group(2, "Space"), Group(3, "Abstract"))

        /** 24 wallpapers, 8 a category, of every type and access; every fifth one featured. */
        fun defaultWallpapers() = (1..24).map {
            Item(it, "Wallpaper $it", category = (it - 1) / 8 + 1, type = listOf(1, 3, 4)[it % 3], access = listOf(0, 0, 1, 2)[it % 4],
                featured = it % 5 == 0, popularity = it * 37 % 100)
        }

        fun png(seed: Int): ByteArray {
            val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = Color(Color.HSBtoRGB((seed % 12) / 12f, 0.6f, 0.8f))
            graphics.fillRect(0, 0, 8, 8)
            graphics.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        fun zip(vararg entries: Pair<String, ByteArray>): ByteArray = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                entries.forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
            }
        }.toByteArray()
    }
}
