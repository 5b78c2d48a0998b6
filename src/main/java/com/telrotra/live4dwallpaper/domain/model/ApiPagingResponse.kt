package com.telrotra.live4dwallpaper.domain.model

/**
 * One page of a list; meta.nextPage is null after the last page.
 */
data class ApiPagingResponse<T>(
    val status: Boolean,
    val message: String?,
    val data: List<T>?,
    val meta: Meta,
) {
    data class Meta(val currentPage: Int, val totalPages: Int?, val nextPage: Int?)
}
