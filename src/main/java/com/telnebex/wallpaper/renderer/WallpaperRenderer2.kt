/*
 * Draws one image from a named subfolder of the app's external Downloads directory as a
 * full-surface OpenGL ES 2.0 wallpaper. onSurfaceCreated builds the shader programs and wraps the
 * first matching image in an ImageLayer. onSurfaceChanged records the surface aspect and sets an
 * orthographic projection. onDrawFrame scales the shared quad by both aspects and hands the
 * combined matrix to the layer. GLSurfaceView runs all three on its render thread with the GL
 * context current.
 */
package com.telnebex.wallpaper.renderer

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.os.Environment
import com.telnebex.wallpaper.renderer.layer.ImageLayer
import com.telnebex.wallpaper.renderer.shader.ShaderProgram
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * folder names the subfolder under live4d whose image is shown.
 */
class WallpaperRenderer2(
    private val context: Context,
    private val folder: String
) : GLSurfaceView.Renderer {

    /**
     * Set only when findImageFile finds an image with a parent directory.
     */
    private lateinit var layer: ImageLayer

    /**
     * Corner positions read by every draw, built once in init.
     */
    private val vertexBuffer: FloatBuffer
    private val textureBuffer: FloatBuffer

    /**
     * Rebuilt each frame as projection × view × model and passed to the layer as uMVPMatrix.
     */
    val mvpMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)

    private val baseScale = 1.0f
    /**
     * Surface width over height; 0 until onSurfaceChanged runs.
     */
    private var aspectRatio = 0f
    /**
     * Stays 1 when no image is loaded.
     */
    private var imageAspect = 1f
    private var scaleX = 1f
    private var scaleY = 1f

    init {
        // As a GL_TRIANGLE_STRIP these make the triangles TL-BL-TR and BL-TR-BR, covering the
        // square ±1.
        val vertices = floatArrayOf(
            -1f, 1f, // top left
            -1f, -1f, // bottom left
            1f, 1f,  // top right
            1f, -1f   // bottom right
        )

        // Four bytes per float in native order, as GL reads it; position(0) rewinds after put so
        // GL starts at the first coordinate.
        vertexBuffer = ByteBuffer.allocateDirect(vertices.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        vertexBuffer.put(vertices)
        vertexBuffer.position(0)


        // Paired corner by corner with the vertices: t is 0 at the top edge, where texImage2D
        // places the bitmap's first row, so the image shows upright.
        val texCoords = floatArrayOf(
            0f, 0f,
            0f, 1f,
            1f, 0f,
            1f, 1f
        )

        textureBuffer = ByteBuffer.allocateDirect(texCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        textureBuffer.put(texCoords)
        textureBuffer.position(0)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // Source-alpha blending lets partly transparent pixels mix with the black clear color.
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

        // Create Shader
        val vertexShaderCode = """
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
"""
        // Every fragment shader here discards fragments whose sampled alpha is exactly 0.
        val fragmentShaderCode = """
        precision highp float;
        varying vec2 vTextureCoord;
        uniform sampler2D sTexture;
        void main() {
          gl_FragColor = texture2D(sTexture, vTextureCoord);
          if (gl_FragColor.a == 0.0) { discard; }
        }
    """
        // The first four vertex stages shift texture coordinates by u_Offset with its components
        // swapped, times 0.3: an offset of (1, 0) moves them by (0, 0.3).
        textureShader = ShaderProgram(vertexShaderCode, fragmentShaderCode)

        val vertexShaderCode2 = """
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
"""
        // The map's green channel, taken from 0..1 to -1..1, scales mGyro: g = 0.75 with mGyro
        // (0.1, 0.2) samples sTexture shifted by (0.05, -0.1).
        val fragmentShaderCode2 = """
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
    """
        gyroShader = ShaderProgram(vertexShaderCode2, fragmentShaderCode2)

        val vertexShaderCode3 = """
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
"""
        // Same lookup, with the vector taken as (-mGyro.y, -mGyro.x).
        val fragmentShaderCode3 = """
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
    """
        gyroFlippedShader = ShaderProgram(vertexShaderCode3, fragmentShaderCode3)

        val vertexShaderCode4 = """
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
"""
        val fragmentShaderCode4 = """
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
    """
        gyroShaderCopy = ShaderProgram(vertexShaderCode4, fragmentShaderCode4)

        val vertexShaderCode5 = """
        uniform mat4 uMVPMatrix;
        attribute vec4 aPosition;
        attribute vec2 aTextureCoord;
        varying vec2 vTextureCoord;
        void main() {
          gl_Position = uMVPMatrix * aPosition;
          vTextureCoord = aTextureCoord;
        }
    """
        val fragmentShaderCode5 = """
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
"""
        ShaderProgram(vertexShaderCode5, fragmentShaderCode5)

        // Dynamically find image name
        val imageFile = findImageFile()
        // With no image, layer stays uninitialized and imageAspect stays 1.
        if (imageFile != null) {
            val directory = imageFile.parentFile
            if (directory != null) {
                val textureName = findImageFile()!!.name

                // Only the main texture is given, so the layer draws with textureShader.
                layer = ImageLayer(context, directory, textureName)
                imageAspect = layer.aspectRatio
            }
        }
    }

    /**
     * Returns the first entry in listFiles order whose name ends in one of the suffixes; the check
     * is case-sensitive. A missing directory makes listFiles return null, so this returns null.
     */
    private fun findImageFile(): File? {
        val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "live4d/$folder")
        val files = directory.listFiles()
        files?.forEach { file ->
            if (file.name.endsWith(".webp") ||
                file.name.endsWith(".png") ||
                file.name.endsWith(".jpg") ||
                file.name.endsWith(".jfif")) {
                return file
            }
        }
        return null
    }


    override fun onDrawFrame(gl: GL10?) {
        // Clear screen
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // A folder without an image leaves the cleared screen.
        if (!::layer.isInitialized) return

        // Reset every frame, since the scale depends on aspectRatio, which changes on resize.
        Matrix.setIdentityM(modelMatrix, 0)

        // Example on a 1080×1920 surface (aspectRatio 0.5625) with a 1000×1500 image (imageAspect
        // ≈ 0.667): scaleX ≈ 0.667 and scaleY = 1. The quad then fills the height and is wider
        // than the ±0.5625 visible x range.
        // An image narrower than the surface fills its width, ±aspectRatio, instead.
        if (imageAspect > aspectRatio) {
            scaleY = baseScale
            scaleX = baseScale * imageAspect
        } else {
            scaleX = baseScale * aspectRatio
            scaleY = baseScale * aspectRatio / imageAspect
        }

        Matrix.translateM(modelMatrix, 0, 0f, 0f, 0f) // Center the image
        Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, 1f) // Scale the image
        Matrix.rotateM(modelMatrix, 0, 0f, 0f, 0f, 1f) // Rotate the image

        // The view matrix is identity, so this is in effect projection × scale.
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, mvpMatrix, 0, modelMatrix, 0)

        // Without mask or depth the layer sends these fields as u_Offset, so zeroing them leaves
        // texture coordinates unshifted.
        layer.offsetX = 0f
        layer.offsetY = 0f
        layer.draw(vertexBuffer, textureBuffer, mvpMatrix, 0f , 0f)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        // Converting to Float avoids integer division: 1080×1920 gives 0.5625, not 0.
        aspectRatio = width.toFloat() / height
        // Maps x in ±aspectRatio and y in ±1 to the viewport, so one unit spans equal pixels on
        // both axes.
        Matrix.orthoM(projectionMatrix, 0, -aspectRatio, aspectRatio, -1f, 1f, -1f, 1f)

        Matrix.setIdentityM(viewMatrix, 0)
    }
}
