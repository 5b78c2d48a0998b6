/*
 * Describes the wallpaper backend for Retrofit: paged wallpaper and category lists fetched with
 * GET and a purchase check sent with POST, all suspending and parsed into the response wrappers.
 */
package com.telrotra.live4dwallpaper.data.remote.api

import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse
import com.telrotra.live4dwallpaper.domain.model.ApiResponse
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WallpaperApi {
    /**
     * The leading slash makes this path resolve from the host root. Filters are added as extra
     * query parameters, with their names and values sent without further URL-encoding.
     */
    @GET("/api/wallpapers")
    suspend fun getWallpapers(
        @Query("page") page: Int,
        @QueryMap(encoded = true) filters: Map<String, String>,
        @Query("pageSize") pageSize: Int,
    ): ApiPagingResponse<Wallpaper>

    @GET("/api/categories")
    suspend fun getCategories(): ApiPagingResponse<Category>

    /**
     * This path has no leading slash, so Retrofit resolves it against the full base URL path, not
     * the host root.
     */
    @POST("api/iap/verify")
    suspend fun verifyPurchase(@Body iapVerifyRequest: IapVerifyRequest): ApiResponse<String>
}
