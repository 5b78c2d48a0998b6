/*
 * Stamps each outgoing OkHttp request with a bearer token and the device's ANDROID_ID before
 * passing it down the chain. The token is read from preferences by blocking the network thread
 * until the flow's first value arrives.
 */
package com.telrotra.live4dwallpaper.data.remote.interceptor

import android.provider.Settings
import com.telrotra.live4dwallpaper.data.local.ContextHolder
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.utils.AppFlags
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class DeviceAuthInterceptor @Inject constructor(
    private val userPreferences: UserPreferences,
    private val contextHolder: ContextHolder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val deviceId = Settings.Secure.getString(
            contextHolder.context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // Đọc token đồng bộ vì interceptor chạy trên luồng của OkHttp
        val storedToken = runBlocking {
            userPreferences.readAuthToken().firstOrNull()
        }

        // An empty flow or a null token falls back to AppFlags.EMPTY_TOKEN, so the header is still
        // sent.
        val bearerToken = storedToken ?: AppFlags.EMPTY_TOKEN

        // header replaces any existing Authorization value, while addHeader below appends instead.
        requestBuilder.header("Authorization", "Bearer $bearerToken")
        requestBuilder.addHeader("X-Device-ID", deviceId)

        return chain.proceed(requestBuilder.build())
    }

}
