package com.telrotra.live4dwallpaper.presentation.screen.splash

// kind 값에 따라 InitActivity 에서 값을 가져와 돌려주는 람다.
class SplashActivityCall(private val activity: InitActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 calls ʾ.
        return when (kind) {
            0 -> activity.ʽ()
            1 -> activity.ʿ()
            else -> activity.ʾ()
        }
    }
}
