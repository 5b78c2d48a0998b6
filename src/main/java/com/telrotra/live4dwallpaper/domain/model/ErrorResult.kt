package com.telrotra.live4dwallpaper.domain.model

data class ErrorResult(val exception: Throwable) : UiState()
