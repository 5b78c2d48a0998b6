/*
 * Renders a layered, tilt-driven parallax wallpaper with OpenGL ES 2.0 as a GLSurfaceView
 * renderer. A gyroscope callback writes tilt and an enabled flag into volatile fields. Each
 * onDrawFrame turns them into offsets, folds in every effect of the shared EffectBatch and draws
 * each layer of layerManager with one MVP matrix. onSurfaceCreated must run before any frame: it
 * compiles the shaders, builds layerManager from the images and layers.json in the wallpaper's
 * download folder, and loads the effect settings. onSurfaceChanged supplies the projection and
 * view matrices that each frame multiplies with the model matrix.
 */
package com.telnebex.wallpaper.renderer

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.opengl.Matrix
import android.os.Environment
import android.util.TypedValue
import com.telnebex.wallpaper.effects.EffectStateHolder
import com.telnebex.wallpaper.utils.Interpolator
import com.telnebex.wallpaper.renderer.layer.LayerManager
import com.telrotra.live4dwallpaper.R
import com.telnebex.wallpaper.utils.SettingsReader
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telnebex.wallpaper.effects.EasedEffect
import com.telnebex.wallpaper.effects.EffectBatch
import com.telnebex.wallpaper.effects.Easing
import com.telnebex.wallpaper.provider.GyroscopeListener
import com.telnebex.wallpaper.renderer.layer.ImageLayer
import com.telnebex.wallpaper.renderer.shader.ShaderProgram
import com.telnebex.wallpaper.utils.BundleUtils
import com.telnebex.wallpaper.utils.LayerSettings
import com.google.gson.JsonParser
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.abs
import androidx.core.math.MathUtils
import com.telnebex.wallpaper.utils.Dimens
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Renders one wallpaper folder; offsetCallback, when given, receives the tilt offsets and the
 * parallax flag once per frame on the GL thread.
 */
class WallpaperRenderer(
    val context: Context,
    val folder: String,
    private val offsetCallback: ((Float, Float, Boolean) -> Unit)? = null
) : GLSurfaceView.Renderer {
    // State parallax
    @Volatile
    private var tiltX = 0f
    @Volatile
    private var tiltY = 0f
    /**
     * Recomputed from tilt at the start of every frame, then reported to offsetCallback and
     * blended into effectParams; only onDrawFrame touches them.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    @Volatile
    private var parallaxEnabled = false
    /**
     * Assigned in onSurfaceCreated, which GLSurfaceView calls before any onDrawFrame; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layerManager: LayerManager


    /**
     * Quad shared by every layer, with corners in an order that suits a triangle strip: top-left,
     * bottom-left, top-right, bottom-right.
     */
    private val vertexBuffer: FloatBuffer
    private val textureBuffer: FloatBuffer
    /**
     * Column-major 4x4 matrices for android.opengl.Matrix; projection and view come from
     * onSurfaceChanged and are combined with the model matrix each frame.
     */
    private val mvpMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)  // Matrix untuk transformasi model
    /**
     * Cleared by the first onSurfaceCreated, so a later surface recreation does not reset the
     * easing state again.
     */
    private var needsInit = true
    val settingsReader = SettingsReader(context)
    /**
     * Changes here reach prefsListener only after onSurfaceCreated registers it.
     */
    private val prefs = context.getSharedPreferences("parallax_prefs", Context.MODE_PRIVATE)
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly.
     */
    private val prefsListener = WallpaperPreferenceListener(this)

    /**
     * Its effect list is replaced from settingsReader in onSurfaceCreated, and each frame writes
     * posZ, rotation, scale and alpha into it.
     */
    val effectParams = EffectBatch()
    /**
     * Built around effectParams; the effect list is edited through its modifyBatch and
     * whenFinished blocks.
     */
    private val effectStateHolder = EffectStateHolder(effectParams)


    //gyro stuff
    private val sensorProvider: GyroscopeListener = GyroscopeListener(
        context = context,
        callback = { pitch, roll, enabled ->
                // enabled switches parallax. Pitch drives tiltX and roll drives tiltY.
                parallaxEnabled = enabled
                tiltX = pitch
                tiltY = roll
        }
    )



    /**
     * With the ±1 vertical range set in onSurfaceChanged, the ±1.1 corners lie past the visible
     * area, and past it horizontally too whenever the width-to-height ratio is below 1.1.
     */
    init {
        // Inisialisasi dengan 4 titik yang ukurannya tetap
        val baseVertices = floatArrayOf(
            -1.1f,  1.1f,  // kiri atas
            -1.1f, -1.1f,  // kiri bawah
            1.1f,  1.1f,  // kanan atas
            1.1f, -1.1f   // kanan bawah
        )


        // Four bytes per float, in native byte order so GL reads the values as written.
        vertexBuffer = ByteBuffer.allocateDirect(baseVertices.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(baseVertices)
        // Rewinds after put; otherwise reading would start past the last value.
        vertexBuffer.position(0)

        // Ukuran texture tetap (tidak diskalakan)
        val baseTextureCoords = floatArrayOf(
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
        )

        // v runs from 0 at the top vertices to 1 at the bottom ones, so bitmap rows, which start
        // at the top, appear upright.
        textureBuffer = ByteBuffer.allocateDirect(baseTextureCoords.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(baseTextureCoords)
        textureBuffer.position(0)
    }


    /**
     * The gyroscope callback sets tiltX and tiltY, from which each frame computes the offsets.
     */
    fun startSensors() {
        sensorProvider.start()
    }

    fun stopSensors() {
        sensorProvider.stop()
    }


    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {

        // Aktifkan blending agar PNG dengan alpha bisa transparan
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        // Non-premultiplied blending: result = src * srcAlpha + dst * (1 - srcAlpha), so a texel
        // with alpha 0.25 adds a quarter of its color.
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

        // The vertex stage shifts texture coordinates by u_Offset with x and y swapped and scaled
        // by 0.3, so u_Offset (1, 0) moves sampling by (0, 0.3). Texels with alpha exactly 0 are
        // discarded.
        textureShader = ShaderProgram(
            """
    uniform mat4 uMVPMatrix;
    uniform vec2 u_Offset;

    attribute vec4 aPosition;
    attribute vec2 aTextureCoord;

    varying vec2 vTextureCoord;

    void main() {
        vec2 displaced = aTextureCoord + (vec2(u_Offset.y, u_Offset.x) * 0.3);
        vTextureCoord = displaced;
        gl_Position = uMVPMatrix * aPosition;
    }
""",
            """
        precision highp float;
        varying vec2 vTextureCoord;
        uniform sampler2D sTexture;
        void main() {
          gl_FragColor = texture2D(sTexture, vTextureCoord);
          if (gl_FragColor.a == 0.0) { discard; }
        }
    """)



        // Reads the green channel of fTexture as depth: g = 1 gives a factor of 1, g = 0.5 gives 0
        // and g = 0 gives -1. With mGyro (0.02, 0.01) and g = 1, sTexture is sampled (0.02, -0.01)
        // away.
        gyroShader = ShaderProgram(
            """
    uniform mat4 uMVPMatrix;
    uniform vec2 u_Offset;

    attribute vec4 aPosition;
    attribute vec2 aTextureCoord;

    varying vec2 vTextureCoord;

    void main() {
        vec2 displaced = aTextureCoord + (vec2(u_Offset.y, u_Offset.x) * 0.3);
        vTextureCoord = displaced;
        gl_Position = uMVPMatrix * aPosition;
    }
""",
            """
        precision highp float;
        varying vec2 vTextureCoord;
        uniform sampler2D sTexture;
        uniform sampler2D fTexture;
        uniform vec2 mGyro;
        void main() {
          vec4 mapColor = texture2D(fTexture, vTextureCoord);
          vec2 displacement = vec2(mGyro.x, -mGyro.y) * ((mapColor.g - 0.5) * 2.0);
          gl_FragColor = texture2D(sTexture, vTextureCoord + displacement);
          if (gl_FragColor.a == 0.0) { discard; }
        }
    """)


        // Same as gyroShader except the displacement is (-mGyro.y, -mGyro.x): mGyro (0.02, 0.01)
        // with g = 1 shifts sampling by (-0.01, -0.02).
        gyroFlippedShader = ShaderProgram(
            """
    uniform mat4 uMVPMatrix;
    uniform vec2 u_Offset;

    attribute vec4 aPosition;
    attribute vec2 aTextureCoord;

    varying vec2 vTextureCoord;

    void main() {
        vec2 displaced = aTextureCoord + (vec2(u_Offset.y, u_Offset.x) * 0.3);
        vTextureCoord = displaced;
        gl_Position = uMVPMatrix * aPosition;
    }
""",
            """
        precision highp float;
        varying vec2 vTextureCoord;
        uniform sampler2D sTexture;
        uniform sampler2D fTexture;
        uniform vec2 mGyro;
        void main() {
          vec4 mapColor = texture2D(fTexture, vTextureCoord);
          vec2 displacement = vec2(-mGyro.y, -mGyro.x) * ((mapColor.g - 0.5) * 2.0);
          gl_FragColor = texture2D(sTexture, vTextureCoord + displacement);
          if (gl_FragColor.a == 0.0) { discard; }
        }
    """)

        // Same sources as gyroShader.
        gyroShaderCopy = ShaderProgram(
            """
    uniform mat4 uMVPMatrix;
    uniform vec2 u_Offset;

    attribute vec4 aPosition;
    attribute vec2 aTextureCoord;

    varying vec2 vTextureCoord;

    void main() {
        vec2 displaced = aTextureCoord + (vec2(u_Offset.y, u_Offset.x) * 0.3);
        vTextureCoord = displaced;
        gl_Position = uMVPMatrix * aPosition;
    }
""",
            """
        precision highp float;
        varying vec2 vTextureCoord;
        uniform sampler2D sTexture;
        uniform sampler2D fTexture;
        uniform vec2 mGyro;
        void main() {
          vec4 mapColor = texture2D(fTexture, vTextureCoord);
          vec2 displacement = vec2(mGyro.x, -mGyro.y) * ((mapColor.g - 0.5) * 2.0);
          gl_FragColor = texture2D(sTexture, vTextureCoord + displacement);
          if (gl_FragColor.a == 0.0) { discard; }
        }
    """)


        // Passes texture coordinates through unshifted, scales the depth displacement by a further
        // 0.3 and mixes in 30% of a red tint whose strength is the map's green value.
        ShaderProgram(
            """
        uniform mat4 uMVPMatrix;
        attribute vec4 aPosition;
        attribute vec2 aTextureCoord;
        varying vec2 vTextureCoord;
        void main() {
          gl_Position = uMVPMatrix * aPosition;
          vTextureCoord = aTextureCoord;
        }
    """,
            """
    precision highp float;
    varying vec2 vTextureCoord;
    uniform sampler2D sTexture;
    uniform sampler2D fTexture;
    uniform vec2 mGyro;
    void main() {
      vec4 mapColor = texture2D(fTexture, vTextureCoord);
      vec2 displacement = vec2(-mGyro.y, -mGyro.x) * ((mapColor.g - 0.5) * 2.0) * 0.3;
      vec4 baseColor = texture2D(sTexture, vTextureCoord + displacement);

      // Tambahkan tint merah
      vec3 redTint = vec3(mapColor.g, 0.0, 0.0);
      vec3 finalColor = mix(baseColor.rgb, redTint, 0.3);

      gl_FragColor = vec4(finalColor, baseColor.a);
      if (gl_FragColor.a == 0.0) { discard; }
    }
""")




        // Only on the first surface creation, every EasedEffect already in the batch gets elapsed
        // 0 and is marked finished.
        if (needsInit) {
            effectParams.layers.forEach {
                if (it is EasedEffect) {
                    it.elapsed = 0f
                    it.finished = true
                }
            }
            needsInit = false
        }


        // Replaces any earlier manager, so layers and settings are rebuilt from disk for each new
        // surface.
        layerManager = LayerManager(
            context = context,
            assetFolder = folder
        )


        val folderPath =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "live4d/$folder")

        // Definisi gambar dari layers.json
        val settingsPath = File(folderPath, "layers.json").absolutePath
        // A missing file, bad JSON, a non-object root or a field of the wrong type is printed, and
        // LayerSettings() is used instead.
        layerManager.settings = try {
            val json = File(settingsPath).readText()

            val jsonElement = JsonParser.parseString(json)
            if (jsonElement !is JsonObject){
                error("Not a JSON Object: $jsonElement")
            }

            // maxAngle is 3 when the key is absent or JSON null; a non-numeric value throws and
            // sends the whole parse to the fallback.
            val maxAngle = if (jsonElement.has("maxAngle") && !jsonElement["maxAngle"].isJsonNull) jsonElement["maxAngle"].asFloat else 3f
            // A missing "image" key gives null and an empty list, but an explicit JSON null or a
            // non-array fails this cast and triggers the fallback.
            val imageArray = jsonElement["image"] as JsonArray?
            val images = imageArray?.map { elem -> Gson().fromJson(elem, BundleUtils::class.java) } ?: emptyList()

            LayerSettings(maxAngle, images)
        }
        catch ( e : Exception){
            e.printStackTrace()
            LayerSettings()
        }


        val folder = folderPath.absolutePath
        // hapus dulu
        layerManager.layers.clear()

        // Any exception while building layers is printed and keeps the layers added so far.
        try {
            // listFiles returns null when the path is not a readable directory, which leaves
            // layers empty.
            val files = folderPath.listFiles()?.asIterable()
            if (files != null) {
                // Keeps .png, .webp and .jpg files whose names contain neither _mask nor _depth;
                // those companion files are looked up for each base image below.
                val imageFiles = files
                    .filter {
                        it.name.endsWith(".png", ignoreCase = true)
                                || it.name.endsWith(".webp", ignoreCase = true)
                                || it.name.endsWith(".jpg", ignoreCase = true)
                    }
                    .filterNot { it.name.contains("_mask") || it.name.contains("_depth") }

                // Draw order follows a plain string sort, so 10.png comes before 2.png.
                val mapping = imageFiles.sortedBy { it.name }

                for (sourceFile in mapping){
                    // Only the last extension is stripped: a.b.png gives a.b.
                    val displayName = sourceFile.name.substringBeforeLast(".")

                    // tambahan nama masker, depthmap
                    val extension = sourceFile.extension
                    // Companion names reuse the base extension with its case: sky.PNG looks for
                    // sky_mask.PNG and sky_depth.PNG.
                    val maskName = "${displayName}_mask.$extension"
                    val depthName = "${displayName}_depth.$extension"

                    val hasMask = File(folderPath, maskName).exists()
                    val hasDepth = File(folderPath, depthName).exists()

                    val imageLayer = ImageLayer(
                        context = context,
                        directory = folderPath,
                        textureName = sourceFile.name,
                        maskTextureName = if(hasMask) maskName else null,
                        depthTextureName = if(hasDepth) depthName else null
                    )

                    val settings = layerManager.settings
                    // Matches on the full file name, extension included; a listed image gets
                    // maxAngle as strength, any other image gets 1.
                    val item = settings.images.find { it.name == sourceFile.name }
                    if (item != null)
                        imageLayer.strength = layerManager.settings.maxAngle

                    else {

                        imageLayer.strength = 1f
                    }

                    layerManager.layers.add(imageLayer)
                }
            }
        }
        catch ( e : Exception ) { e.printStackTrace() }


        // Fits the logo's longer side to 50 dp with one factor for both axes, keeping its aspect:
        // a 200x100 px image at density 3 (150 px target) scales by 0.75 to 150x75.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.logo)
        val imgWidth = bitmap.width.toFloat();
        val imgHeight = bitmap.height.toFloat()
        val displayMetrics = context.resources.displayMetrics
        val targetSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            50f,
            displayMetrics
        )
        val scaleX = if(imgWidth >= imgHeight) targetSizePx / imgWidth else targetSizePx / imgHeight
        val scaleY = if(imgWidth >= imgHeight) targetSizePx / imgWidth else targetSizePx / imgHeight
        val finalWidth = imgWidth * scaleX
        val finalHeight = imgHeight * scaleY

        // konversi dari pixel ke normalized -1.0 - 1.0
        val screenWidth = displayMetrics.widthPixels.toFloat()
        val screenHeight = displayMetrics.heightPixels.toFloat()
        // The * 2f / 2 cancels, so this is the logo's share of the screen: 150 px on a 1080 px
        // wide screen gives about 0.139, used as the half-width of a quad centred at the origin.
        val widthNorm = (finalWidth / screenWidth) * 2f / 2
        val heightNorm = (finalHeight / screenHeight) * 2f / 2

        // Corners run bottom-left, bottom-right, top-left, top-right; the texture coordinates
        // below put v = 0 on the top edge to match.
        val logoVertexCoords = floatArrayOf(
            -widthNorm, -heightNorm,
            widthNorm, -heightNorm,
            -widthNorm, heightNorm,
            widthNorm, heightNorm
        )

        // Texture koordinat
        val logoTextureCoords = floatArrayOf(
            0f, 1f,
            1f, 1f,
            0f, 0f,
            1f, 0f
        )

        // Buffer untuk logo
        val logoVertexBuffer = ByteBuffer.allocateDirect(logoVertexCoords.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(logoVertexCoords)
        logoVertexBuffer.position(0)

        val logoTextureBuffer = ByteBuffer.allocateDirect(logoTextureCoords.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(logoTextureCoords)
        logoTextureBuffer.position(0)

        // Generate texture handle
        val textureHandle = IntArray(1)
        // Creates and binds a new texture on the current unit; both filters are linear and no
        // mipmaps are built, so the min filter must stay a non-mipmap mode.
        GLES20.glGenTextures(1, textureHandle, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0])

        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // texImage2D has copied the pixels into GL by now, so the bitmap's memory can be freed.
        bitmap.recycle()


        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        // load must run first; its items become the batch's effect list and its posX the batch's
        // posX.
        settingsReader.load()
        effectParams.layers = settingsReader.items
        effectParams.posX = settingsReader.posX
        // Swaps any EasedEffect for one fresh effect easing toward scale 2 with EXPO; effects of
        // other types stay in the list.
        effectStateHolder.modifyBatch {
            /**
             * Hapus semua EasedEffect sebelumnya
             * dan semuanya masukkan lagi sesuai
             * yang terbaru
             */
            removeAll{ it is EasedEffect }
            add(EasedEffect().apply {
                targetScale = 2f
                easing = Easing.EXPO
            })
        }


    }


    /**
     * Runs on the GL thread for every frame: tilt to offsets, effects folded in, model matrix
     * built, then each layer drawn.
     */
    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        val xStart = Dimens.scale(-1.5f)
        val xEnd = Dimens.scale(1.5f)
        val x = tiltX
        val minX = Dimens.scale(-45f)
        val maxX = Dimens.scale(45f)
        // Normalises tilt to 0..1: a tilt at or below minX gives 0, at or above maxX gives 1, and
        // halfway between gives 0.5.
        val deltaX = (MathUtils.clamp(x, minX, maxX) - minX) / (maxX - minX)

        val y = tiltY
        val minY = Dimens.scale(-25f)
        val maxY = Dimens.scale(25f)
        // Same for tiltY, over the scaled ±25 window instead of ±45.
        val deltaY = (MathUtils.clamp(y, minY, maxY) - minY) / (maxY - minY)

        val valueX = Interpolator.lerp(
            startX = xEnd,
            endX = xStart,
            weight = deltaX,
            avg = xStart
        )

        offsetX = valueX


        // offsetY uses the same xStart and xEnd bounds as offsetX, so both axes share one span.
        val valueY = Interpolator.lerp(
            startX = xEnd,
            endX = xStart,
            weight = deltaY,
            avg = xStart
        )

        offsetY = valueY

        // Jumlahkan kontribusi semua effect
        var effectOffsetX = 0f
        var effectOffsetY = 0f
        var effectRotation = 0f
        var totalScale = 1f

        // advance is called before reading, so each effect's values belong to this frame; offsets
        // and offsetZ add up while scales multiply, e.g. 2 and 1.5 give 3.
        for (effect in effectParams.layers) {
            effect.advance()
            effectOffsetX += effect.offsetX()
            effectOffsetY += effect.offsetY()
            totalScale *= effect.scale()
            effectRotation += effect.offsetZ()
        }

        // Offsets of 0.01 or less on both axes count as none, so the tilt offsets are used
        // unchanged.
        val hasEffectOffset = abs(effectOffsetX) > 0.01f
                || abs(effectOffsetY) > 0.01f

        // posX * posY weights effect against tilt: with weight 0.25, offsetX 1.0 and effectOffsetX
        // 0.2, posZ = 1.0 * 0.75 + 0.2 * 0.25 = 0.8. posZ carries the horizontal value and
        // rotation the vertical one.
        val weightRot = effectParams.posX * effectParams.posY
        if (hasEffectOffset) {
            val weightPos = 1f - weightRot
            effectParams.posZ = offsetX * weightPos + effectOffsetX * weightRot
            effectParams.rotation = offsetY * weightPos + effectOffsetY * weightRot
        } else {
            effectParams.posZ = offsetX
            effectParams.rotation = offsetY
        }

        effectParams.scale = totalScale
        // alpha carries the summed offsetZ of every effect and is read below as an angle in
        // radians.
        effectParams.alpha = effectRotation

        // Drops each EasedEffect that reports finished, through the holder's whenFinished block.
        effectStateHolder.whenFinished {
            removeAll { it is EasedEffect && it.finished }
        }

        // Reports the tilt offsets before the effect blend, not posZ and rotation.
        offsetCallback?.invoke(offsetX, offsetY, parallaxEnabled)

        // Apply transformation ke model matrix
        Matrix.setIdentityM(modelMatrix, 0)  // Reset

        // Apply scale animation
        Matrix.scaleM(
            modelMatrix,
            0,
            effectParams.scale,
            effectParams.scale,
            1f
        )

        // Apply rotation animation
        val rotationDegrees = effectParams.alpha * 57.29578f
        // 57.29578 converts radians to degrees; the rotation is about z, in the screen plane.
        Matrix.rotateM(modelMatrix, 0, rotationDegrees, 0f, 0f, 1f)

        // Apply ke MVP matrix
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
        // Final mvp = projection * view * model, so the model's scale and rotation apply to the
        // vertices first.
        Matrix.multiplyMM(mvpMatrix, 0, mvpMatrix, 0, modelMatrix, 0)  // Apply transformasi

        // maxIndex is size - 1 but at least 1, so a single layer divides by 1 instead of 0.
        layerManager.layers.forEachIndexed { i, layer ->
            val maxIndex = (layerManager.layers.size - 1).takeIf { it > 0 } ?: 1

            // Layers with a depth texture get posZ and rotation passed into draw; the others are
            // offset here and drawn with zero shift.
            if (layer.depthTextureId != null) {
                layer.draw(vertexBuffer, textureBuffer, mvpMatrix, effectParams.posZ, effectParams.rotation)

            } else {

                // Without image settings, strength falls with index. With 4 layers the divisor is
                // 3, giving 1, 2/3, 1/3 and 0.
                val scale = if (layerManager.settings.images.isEmpty())
                    1f - i.toFloat() / maxIndex
                else
                    layer.strength
                // Both pushes are clamped to ±boundRotation, so strength cannot move a layer
                // further than this bound.
                val boundRotation = Dimens.scale(8.5f)

                val pushX = effectParams.posZ * scale
                val pushY = effectParams.rotation * scale

                val outerBounding = MathUtils.clamp(pushX, -boundRotation, boundRotation)

                val outerPushY = MathUtils.clamp(pushY, -boundRotation, boundRotation)

                // Set before draw, so this frame's offsets are the ones used.
                layer.offsetX = outerBounding
                layer.offsetY = outerPushY


                layer.draw(vertexBuffer, textureBuffer, mvpMatrix, 0f, 0f)
            }
        }
    }




    /**
     * Called after creation and on each size change; the orthographic box spans ±ratio by ±1, so
     * at 1080x2400 the visible x range is ±0.45.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)

        // Hitung aspect ratio dari layar
        val ratio = width.toFloat() / height.toFloat()

        // Proyeksi orthographic
        Matrix.orthoM(
            projectionMatrix,
            0,
            -ratio, // kiri
            ratio,  // kanan
            -1f,              // bawah (y)
            1f,               // atas (y)
            -1f,
            1f
        )

        // The identity view adds no camera transform; onDrawFrame rebuilds mvpMatrix, so the
        // product here holds only until the first frame.
        Matrix.setIdentityM(viewMatrix, 0)   // Matrix identitas untuk view
        Matrix.multiplyMM(
            mvpMatrix, 0,
            projectionMatrix,
            0, viewMatrix,
            0
        )
    }
}
