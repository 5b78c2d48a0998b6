/*
 * Keeps an auth token, a theme name, a tutorial flag and an integer relaunch status in one
 * Preferences DataStore, each under a key from the companion object. Writes go through edit, and
 * the reads come in two kinds: Flow properties that emit on every change, and suspend getters that
 * take a single snapshot with first(). isPremium and getPreviewFlag only delegate to hasAuthToken
 * and getTutorialStatus. theme() wraps getTheme for callers outside coroutines.
 */
package com.telrotra.live4dwallpaper.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telrotra.live4dwallpaper.utils.AppFlags
import com.telrotra.live4dwallpaper.utils.ColorOption
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UserPreferences(val dataStore: DataStore<Preferences>) {

    companion object {
        @JvmField val AUTH_TOKEN_KEY = stringPreferencesKey("auth_token")
        @JvmField val THEMES_KEY = stringPreferencesKey("themes")
        @JvmField val TUTORIAL_STATUS_KEY = booleanPreferencesKey("tutorial_status")
        @JvmField val RELAUNCH_SUBSCRIBE_STATUS_KEY = intPreferencesKey("relaunch_subscribe_status")
    }

    /** The token the server returned for a verified purchase; null until one is stored. */
    fun readAuthToken(): Flow<String?> = dataStore.data.map { it[AUTH_TOKEN_KEY] }

    /** Premium means a stored token from a verified purchase. */
    suspend fun isPremium(): Boolean = hasAuthToken()

    /**
     * Shares the tutorial key, so the flag is true until a false value is stored.
     */
    suspend fun getPreviewFlag(): Boolean = getTutorialStatus()

    /** Stores the token the server returned for a verified purchase. */
    suspend fun saveAuthToken(token: String) {
        dataStore.edit { it[AUTH_TOKEN_KEY] = token }
    }

    val themeColor: Flow<String?> = dataStore.data.map { it[THEMES_KEY] }

    suspend fun setThemeColor(option: ColorOption) {
        dataStore.edit { it[THEMES_KEY] = option.name }
    }

    /**
     * runBlocking blocks the calling thread until the DataStore read completes.
     */
    fun theme(): ColorOption = runBlocking { getTheme() }

    suspend fun hasAuthToken(): Boolean {
        // EmptyCoroutineContext adds nothing to the context, so the read runs in the caller's
        // context.
        val token = withContext(EmptyCoroutineContext) {
            dataStore.data.first()[AUTH_TOKEN_KEY]
        }
        // A blank token such as "" or "  " counts as no token, so isPremium returns false.
        return !token.isNullOrBlank()
    }

    suspend fun getTheme(): ColorOption {
        val value = dataStore.data.first()[THEMES_KEY] ?: ""
        // A missing key becomes "", which valueOf rejects. Any stored name that matches no
        // ColorOption constant also throws, and both cases fall back to AppFlags.DEFAULT_THEME.
        return runCatching { ColorOption.valueOf(value) }.getOrDefault(AppFlags.DEFAULT_THEME)
    }

    suspend fun getTutorialStatus(): Boolean {
        return dataStore.data.first()[TUTORIAL_STATUS_KEY] ?: true
    }

    suspend fun getRelaunchSubscribeStatus(): Int {
        // Returns 0 when no value has been stored.
        return dataStore.data.first()[RELAUNCH_SUBSCRIBE_STATUS_KEY] ?: 0
    }
}
