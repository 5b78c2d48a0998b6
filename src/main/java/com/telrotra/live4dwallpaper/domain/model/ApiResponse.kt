package com.telrotra.live4dwallpaper.domain.model

data class ApiResponse<T>(val status: Boolean, val message: String?, val data: T?)
