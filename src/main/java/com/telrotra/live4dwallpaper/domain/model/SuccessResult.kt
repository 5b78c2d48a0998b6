package com.telrotra.live4dwallpaper.domain.model

data class SuccessResult<out T>(val response: T) : UiState()
