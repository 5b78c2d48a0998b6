package com.telnebex.wallpaper.renderer

import android.util.Pair

import androidx.media3.common.u1d35u1d35
import androidx.media3.common.u1d54u1d54
import androidx.media3.common.u2c9u2c9
import androidx.media3.common.u2cau2ca
import androidx.media3.common.util.ufe76
import androidx.media3.exoplayer.u1427u1427
import androidx.media3.exoplayer.u2bbu2bc
import androidx.media3.exoplayer.u2beu2be

import com.android.billingclient.api.u1d62
import com.google.common.collect.u2bbu2bb
import com.google.common.collect.u2d1u2d1

/**
 * Resets the player with the held media item when playback fails.
 */
class PlayerErrorHandler(
    private val playbackHolder: u1d62,
) : u2cau2ca {
    override fun ﹳ(error: u2c9u2c9) {
        error.message
        val holder = playbackHolder
        // Returns when either held value is null. A non-null value of another type throws instead.
        val mediaItem = holder.ــ as u1d35u1d35? ?: return
        val player = holder.ʾʾ as u1427u1427? ?: return

        player.ᵎᵎ()
        player.ﾞ.ʽ(1, player.ᐧᐧ())
        player.ˏˏ(null)
        val emptyList = u2d1u2d1.ʾʾ
        player.ʻʽ.ᴵ
        androidx.media3.common.text.u2bd(emptyList)

        val sourceHolders = player.ـ
        player.ᵎᵎ()
        val size = sourceHolders.size
        // The minimum with Int.MAX_VALUE is always size, so every holder is removed below.
        val removeCount = Math.min(Int.MAX_VALUE, size)
        // Skipped when the list is already empty.
        if (size > 0 && removeCount != 0) {
            val oldInfo = player.ʻʽ
            val oldWindowIndex = player.ﾞﾞ(oldInfo)
            val oldPosition = player.ᵔ(oldInfo)
            val oldTimeline = oldInfo.ʻ
            val oldSize = sourceHolders.size
            player.ʽʽ++
            player.ــ(removeCount)
            val newTimeline = u2bbu2bc(player.ـ, player.ˆˆ)
            val period = player.י
            var periodPosition: Pair<*, *>
            // The old position is carried over only when both timelines have content.
            if (!oldTimeline.ٴ() && !newTimeline.ٴ()) {
                periodPosition = oldTimeline.ˊ(player.ʼ as u1d54u1d54, player.י, oldWindowIndex, ufe76.ᴵᴵ(oldPosition))
                val periodUid = periodPosition.first
                // A -1 lookup result triggers a search for a following uid. With none found, the
                // position falls back to index -1 and the sentinel time.
                if (newTimeline.ʼ(periodUid) == -1) {
                    val nextUid = u2beu2be.ʾʾ(
                        player.ʼ as u1d54u1d54, player.י, player.ʻʻ, false, periodUid,
                        oldTimeline, newTimeline
                    )
                    if (nextUid != null) {
                        newTimeline.ˈ(nextUid, period)
                        val windowIndex = period.ʽ
                        val window = player.ʼ as u1d54u1d54
                        newTimeline.ˑ(windowIndex, window, 0L)
                        periodPosition = player.ʼʼ(newTimeline, windowIndex, ufe76.ˉˉ(window.ˏ))
                    } else {
                        periodPosition = player.ʼʼ(newTimeline, -1, -9223372036854775807L)
                    }
                }
            } else {
                // True only when content existed before and none is left. Then index -1 and the
                // sentinel time replace the old window and position.
                val becameEmpty = !oldTimeline.ٴ() && newTimeline.ٴ()
                periodPosition = player.ʼʼ(
                    newTimeline,
                    if (becameEmpty) -1 else oldWindowIndex,
                    if (becameEmpty) -9223372036854775807L else oldPosition,
                )
            }
            var newInfo = player.ʽʽ(oldInfo, newTimeline, periodPosition)
            val state = newInfo.ʿ
            // This applies when all entries were removed, the old window index is beyond the new
            // count, and the state is neither 1 nor 4. The state is then forced to 4.
            if (state != 1 && state != 4 && removeCount > 0 &&
                (removeCount == oldSize && oldWindowIndex >= newInfo.ʻ.ـ())
            ) {
                newInfo = newInfo.ˆ(4)
            }
            val internalPlayer = player.ˎ
            val shuffleOrder = player.ˆˆ
            val handler = internalPlayer.ˉˉ
            val message = androidx.media3.common.util.u1d62.ʼ()
            // The message has what 20, arg1 0, arg2 removeCount and shuffleOrder as obj.
            message.ʻ = handler.ʻ.obtainMessage(20, 0, removeCount, shuffleOrder)
            message.ʼ()
            player.ᵔᵔ(newInfo, 0, 1, !newInfo.ʼ.ʻ.equals(player.ʻʽ.ʼ.ʻ), 4, player.ﹶ(newInfo))
        }

        // After the list is cleared, the held media item becomes the only new entry.
        val newItems = u2bbu2bb.י(mediaItem)
        player.ᵎᵎ()
        val mediaSources = (0 until newItems.ʿʿ).map { i -> player.ᐧ.ʽ(newItems.get(i) as u1d35u1d35) }
        player.ˈˈ(mediaSources)
        player.ʾʾ()
        player.ˋˋ(holder.ʻʻ)
    }
}
