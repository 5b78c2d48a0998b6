package com.telrotra.live4dwallpaper.data.remote.api;

import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse;
import com.telrotra.live4dwallpaper.domain.model.ApiResponse;
import com.telrotra.live4dwallpaper.domain.model.Category;
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest;
import com.telrotra.live4dwallpaper.domain.model.Wallpaper;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service whose methods take a Continuation as their last parameter; each call's parsed
 * response is delivered through it.
 */
public interface WallpaperApi {
    @GET("/api/wallpapers")
    Object getWallpapers(
            @Query("page") int page,
            @QueryMap(encoded = true) Map<String, Object> queryMap,
            @Query("pageSize") int pageSize,
            Continuation<? super ApiPagingResponse<Wallpaper>> continuation
    );

    @GET("/api/categories")
    Object getCategories(
            Continuation<? super ApiPagingResponse<Category>> continuation
    );

    /**
     * This path has no leading slash, so Retrofit resolves it against the full base URL path, not
     * the host root.
     */
    @POST("api/iap/verify")
    Object verifyPurchase(
            @Body IapVerifyRequest iapVerifyRequest,
            Continuation<? super ApiResponse<String>> continuation
    );

}
