/*
 * Wraps one image as a GL texture, plus optional mask and depth textures from the same directory,
 * and draws it on a quad. init loads the textures through GLES20 and so needs a current GL
 * context. draw picks a shader program by which optional textures loaded and sets its uniforms. It
 * binds the main texture to unit 0 and a secondary one to unit 1, then draws a four-vertex strip.
 */
package com.telnebex.wallpaper.renderer.layer

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLUtils
import java.io.File
import java.io.FileInputStream
import java.nio.FloatBuffer
import com.telnebex.wallpaper.renderer.gyroFlippedShader
import com.telnebex.wallpaper.renderer.gyroShader
import com.telnebex.wallpaper.renderer.gyroShaderCopy
import com.telnebex.wallpaper.renderer.textureShader

class ImageLayer(
    context: Context,
    private val directory: File,
    textureName: String,
    maskTextureName: String? = null,
    private val depthTextureName: String? = null
) {

    private var textureId: Int
    /**
     * Null when no name was given or loading failed, since init swallows the error.
     */
    private var maskTextureId: Int? = null
    var depthTextureId: Int? = null
    /**
     * Main image width over height: 1000×1500 gives about 0.667.
     */
    var aspectRatio: Float = 1f

    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var strength: Float = 0f

    init {
        val (id, aspect) = loadTexture(textureName)
        textureId = id
        aspectRatio = aspect

        maskTextureName?.let {
            try { maskTextureId = loadTexture(it).first } catch (e: Exception) { }
        }

        depthTextureName?.let {
            try {
                depthTextureId = loadTexture(it).first
            } catch (e: Exception) {

            }
        }
    }

    fun draw(
        vertexBuffer: FloatBuffer,
        texBuffer: FloatBuffer,
        mvpMatrix: FloatArray,
        inputX: Float,
        inputY: Float
    ) {
        // Both textures select gyroShaderCopy, depth alone gyroFlippedShader, mask alone
        // gyroShader.
        val shader = when {
            (maskTextureId != null && depthTextureId != null) -> gyroShaderCopy
            maskTextureId != null -> gyroShader
            depthTextureId != null -> gyroFlippedShader
            else -> textureShader
        }

        GLES20.glUseProgram(shader.program)

        GLES20.glEnableVertexAttribArray(shader.positionLocation)
        GLES20.glVertexAttribPointer(shader.positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)

        GLES20.glEnableVertexAttribArray(shader.texCoordLocation)
        GLES20.glVertexAttribPointer(shader.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texBuffer)

        GLES20.glUniformMatrix4fv(shader.mvpMatrixLocation, 1, false, mvpMatrix, 0)

        // A depth texture lets the inputs drive mGyro with the offset zeroed; otherwise offsetX
        // and offsetY drive u_Offset and mGyro is zero.
        if (depthTextureId != null) {
            GLES20.glUniform2f(shader.gyroLocation, inputX, inputY)
            GLES20.glUniform2f(shader.offsetLocation, 0.0f, 0.0f)
        } else {
            GLES20.glUniform2f(shader.offsetLocation, offsetX, offsetY)
            GLES20.glUniform2f(shader.gyroLocation, 0.0f, 0.0f)
        }

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(shader.textureLocation, 0)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        // Falls back from depth to mask to the main texture, so unit 1 always holds a valid
        // texture.
        val secondaryTextureId = depthTextureId ?: maskTextureId ?: textureId
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTextureId)
        GLES20.glUniform1i(shader.secondTextureLocation, 1)

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        GLES20.glDisableVertexAttribArray(shader.positionLocation)
        GLES20.glDisableVertexAttribArray(shader.texCoordLocation)
    }

    private fun loadTexture(fileName: String): Pair<Int, Float> {
        val file = File(directory, fileName)
        // A missing file throws here. init turns that into a null id for mask and depth, but for
        // the main texture the exception reaches the constructor's caller.
        val inputStream = FileInputStream(file)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()

        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

        // texImage2D copies the pixels into GL, so the bitmap can be recycled afterwards.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)

        val aspect = bitmap.width.toFloat() / bitmap.height.toFloat()
        bitmap.recycle()

        return Pair(textures[0], aspect)
    }
}
