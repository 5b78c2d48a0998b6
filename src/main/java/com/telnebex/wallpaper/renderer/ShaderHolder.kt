package com.telnebex.wallpaper.renderer

import com.telnebex.wallpaper.renderer.shader.ShaderProgram

// The shader programs that ImageLayer draws with, built by whichever renderer creates its surface:
// plain texture, mask only, depth only, mask and depth.
lateinit var textureShader: ShaderProgram
lateinit var gyroShader: ShaderProgram
lateinit var gyroFlippedShader: ShaderProgram
lateinit var gyroShaderCopy: ShaderProgram
