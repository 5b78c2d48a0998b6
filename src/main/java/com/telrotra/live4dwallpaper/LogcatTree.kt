package com.telrotra.live4dwallpaper

import android.util.Log
import timber.log.Timber

@Suppress("unused")
class LogcatTree : Timber.Tree() {

    /**
     * 커스텀 로깅 시스템  LogcatTree
     *
     * 태그 앞에 접두사를 붙여 Logcat에 출력하고,
     * 4,000자 이상의 메시지는 줄 단위로 나누어 출력한다.
     */

    // 로그 메시지를 처리하기 위해 Logcat에 로그를 남기는 메서드
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag becomes "Brightleaf_null".
        val newTag = "Brightleaf_$tag"

        // 4,000자 이상의 로그는 분할해서 출력
        if (message.length < 4_000) {
            // Logcat에 로그 출력
            if (priority == Log.ASSERT) {
                Log.wtf(newTag, message)
            } else {
                Log.println(priority, newTag, message)
            }
        } else {
            // 4,000자 이상의 로그는 분할해서 출력
            val messageLength = message.length
            // Each line is printed in chunks of at most 4,000 chars. A 9,000-char line prints as
            // 4,000, 4,000 and 1,000.
            var i = 0
            while (i < messageLength) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else messageLength
                do {
                    val end = Math.min(newline, i + 4_000)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(newTag, part)
                    } else {
                        Log.println(priority, newTag, part)
                    }
                    i = end
                } while (i < newline)
                // Skips the newline itself, so it is never printed.
                i++
            }
        }
    }
}
