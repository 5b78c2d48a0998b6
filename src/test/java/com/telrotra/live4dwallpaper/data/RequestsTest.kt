/*
 * Checks the request and preference layer against the server started by StandInApi. It covers the
 * headers each request carries, how a stored auth token makes the user premium, purchase
 * verification through TextRequestMapper, and how the theme is kept. Requests are read back from
 * the MockWebServer inside WallpaperApiServer in the order they arrived.
 */
package com.telrotra.live4dwallpaper.data

import androidx.datastore.preferences.core.edit
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.data.repository.TextRequestMapper
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import com.telrotra.live4dwallpaper.utils.AppFlags
import com.telrotra.live4dwallpaper.utils.ColorOption
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    @get:Rule val api = StandInApi()

    /**
     * Only the product type varies; the package name is the one the server expects.
     */
    private fun purchase(type: String) =
        IapVerifyRequest("purchase-token", "1700000000000", WallpaperApiServer.PACKAGE_NAME, type, "GPA.1234")

    @Test
    fun everyRequestCarriesTheStoredTokenAndTheDeviceId() = runBlocking {
        val preferences = api.get<UserPreferences>(0)
        val service = api.get<WallpaperApi>(10)
        service.getCategories()
        val first = api.server.server.takeRequest()
        // With no token stored, the expected header is built from AppFlags.EMPTY_TOKEN and
        // trimmed.
        assertEquals("Bearer ${AppFlags.EMPTY_TOKEN}".trim(), first.getHeader("Authorization"))
        assertEquals("test-device", first.getHeader("X-Device-ID"))
        assertFalse(preferences.isPremium())

        // Writing the token straight into the DataStore is enough: the next request sends it, and
        // isPremium turns true.
        preferences.dataStore.edit { it[UserPreferences.AUTH_TOKEN_KEY] = "server-token" }
        service.getCategories()
        assertEquals("Bearer server-token", api.server.server.takeRequest().getHeader("Authorization"))
        assertTrue(preferences.isPremium())
    }

    @Test
    fun aVerifiedPurchaseGetsTheServersTokenAndARefusedOneItsMessage() = runBlocking {
        val mapper = api.get<TextRequestMapper>(15)
        val token = mapper.verifyPurchase(purchase(WallpaperApiServer.PURCHASE_TYPE)).getOrThrow()
        // The returned token is the one the server issued, and it issued no other.
        assertEquals(listOf(token), api.server.issuedTokens)

        val refused = mapper.verifyPurchase(purchase("inapp"))
        // A refused purchase comes back as a failed Result carrying the server's message, not as a
        // thrown exception.
        assertEquals("Unknown product type", refused.exceptionOrNull()?.message)
    }

    @Test
    fun theThemeIsStoredByNameAndFallsBackToTheDefault() = runBlocking {
        val preferences = api.get<UserPreferences>(0)
        assertEquals(AppFlags.DEFAULT_THEME, preferences.theme())
        preferences.setThemeColor(ColorOption.GREEN)
        // The theme is stored as the enum's name, and theme() maps it back to the option.
        assertEquals(Pair("GREEN", ColorOption.GREEN), Pair(preferences.themeColor.first(), preferences.theme()))
        preferences.dataStore.edit { it[UserPreferences.THEMES_KEY] = "NO_SUCH_THEME" }
        // A name with no matching option falls back to the default rather than failing.
        assertEquals(AppFlags.DEFAULT_THEME, preferences.theme())
    }
}
