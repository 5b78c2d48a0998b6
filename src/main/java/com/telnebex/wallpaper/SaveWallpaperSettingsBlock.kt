/*
 * Writes the wallpaper mode and active folder into a MutablePreferences as a two-argument suspend
 * lambda. invoke makes a fresh copy through create, which stores the preferences argument, and
 * then runs invokeSuspend at once. That body never suspends and returns Unit after both writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.telnebex.wallpaper

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("SpellCheckingInspection")
class SaveWallpaperSettingsBlock(
  val mode: String,
  val wallpaperFolder: String,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (MutablePreferences, Continuation<Unit>) -> Any? {
  var preferences: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val block = SaveWallpaperSettingsBlock(mode, wallpaperFolder, completion as Continuation<Any?>)
    block.preferences = value
    return block as Continuation<Unit>
  }

  override fun invoke(prefs: MutablePreferences, completion: Continuation<Unit>): Any? =
    (create(prefs, completion) as SaveWallpaperSettingsBlock).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Rethrows a failure passed in on resume before any preference is written.
    result.getOrThrow()
    val prefs: MutablePreferences = preferences as MutablePreferences
    prefs[WallpaperPrefs.WALLPAPER_MODE_KEY] = mode
    prefs[WallpaperPrefs.ACTIVE_FOLDER_KEY] = wallpaperFolder
    return Unit
  }
}
