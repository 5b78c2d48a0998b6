/*
 * Builds a linked GLES 2.0 program from vertex and fragment source and caches its attribute and
 * uniform locations for later draw calls. compileShader compiles each stage and the constructor
 * links them. Every failure path deletes the GL objects made so far, then throws with the GL info
 * log. All of this must run on a thread with a current GL context.
 */
package com.telnebex.wallpaper.renderer.shader;

import static android.opengl.GLES20.*;

import kotlin.text.StringsKt;

public final class ShaderProgram {
    public final int program;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int mvpMatrixLocation;
    public final int textureLocation;
    public final int secondTextureLocation;
    public final int gyroLocation;
    public final int offsetLocation;

    public ShaderProgram(String vertexSrc, String fragmentSrc) {
        int vertex     = compileShader(vertexSrc, GL_VERTEX_SHADER);
        int fragment;
        try {
            fragment = compileShader(fragmentSrc, GL_FRAGMENT_SHADER);
        } catch (RuntimeException e) {
            glDeleteShader(vertex);
            throw e;
        }
        this.program = glCreateProgram();
        glAttachShader(program, vertex);
        glAttachShader(program, fragment);
        glLinkProgram(program);

        int[] linkStatus = new int[1];
        glGetProgramiv(program, GL_LINK_STATUS, linkStatus, 0);
        // The log is read first because it belongs to the program object deleted just after.
        if (linkStatus[0] == GL_FALSE) {
            String log = glGetProgramInfoLog(program);
            glDeleteProgram(program);
            glDeleteShader(vertex);
            glDeleteShader(fragment);
            throw new RuntimeException("Program link failed: " + log);
        }
        // A name that is not an active attribute or uniform in the linked program yields -1, and
        // glUniform calls silently ignore that location.
        this.positionLocation    = glGetAttribLocation(program, "aPosition");
        this.texCoordLocation    = glGetAttribLocation(program, "aTextureCoord");
        this.mvpMatrixLocation   = glGetUniformLocation(program, "uMVPMatrix");
        this.textureLocation     = glGetUniformLocation(program, "sTexture");
        this.secondTextureLocation = glGetUniformLocation(program, "fTexture");
        this.gyroLocation        = glGetUniformLocation(program, "mGyro");
        this.offsetLocation = glGetUniformLocation(program, "u_Offset");
    }

    public static int compileShader(String code, int type) {
        int shader = glCreateShader(type);
        // Source that is empty or only whitespace is rejected with IllegalArgumentException before
        // compiling.
        if (StringsKt.isBlank(code)) {
            throw new IllegalArgumentException("Shader code is empty!");
        }
        glShaderSource(shader, code);
        glCompileShader(shader);
        int[] compileStatus = new int[1];
        glGetShaderiv(shader, GL_COMPILE_STATUS, compileStatus, 0);
        // A failed compile deletes the shader and throws RuntimeException carrying the compiler
        // log. On success the caller owns the returned shader id.
        if (compileStatus[0] == GL_FALSE) {
            String log = glGetShaderInfoLog(shader);
            glDeleteShader(shader);
            throw new RuntimeException("Shader compile failed: " + log);
        }
        return shader;
    }
}
