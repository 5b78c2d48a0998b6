/*
 * Bundles several suspend actions into one function object, and the kind given at construction
 * picks the branch that invoke runs. Each branch casts first and second to the types it needs, and
 * nothing checks them against kind, so a mismatched pair throws ClassCastException when the action
 * is invoked. Kinds 0 and 1 store a value and then switch to SlopeActivity. Kind 2 forwards a
 * purchase verification result, and kinds 3 and 4 use stored preferences. Kind 6 collects an
 * upstream flow into a shared target, and every other kind delegates to second along with the call
 * argument.
 */
package com.telrotra.live4dwallpaper.presentation.screen.splash

import android.app.Activity
import android.content.Intent
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionViewModel
import com.telrotra.live4dwallpaper.utils.ColorOption
import com.telnebex.wallpaper.utils.PreferencesUtils
import kotlinx.coroutines.channels.u1427
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.u1427u1427
import kotlinx.coroutines.flow.u2c8u2c8
import kotlinx.coroutines.flow.u2c9u2c9
import kotlinx.coroutines.flow.u2cau2ca

// 여러 suspend 블록을 하나로 묶은 클래스. kind 값에 따라 수행할 작업이 정해진다.
// kind 7~9 는 호출 인자(argument)를 대상으로 사용한다.
class SplashSuspendAction(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (Any?) -> Unit {

    /**
     * Leaves first null, so it only suits kinds whose branch never reads first: 7, 8 and the else
     * branch.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> { // 값을 저장한 뒤 메인 화면으로 이동
                PreferencesUtils.edit((first as InitActivity).userPreferences().dataStore, androidx.datastore.core.u674(second as String, null, 7))
                // The write above is awaited before navigation, and finish removes this activity
                // from the back stack while overridePendingTransition(0, 0) suppresses the
                // animation.
                first.startActivity(Intent(first, SlopeActivity::class.java))
                first.overridePendingTransition(0, 0)
                first.finish()
            }
            1 -> { // 값을 저장한 뒤 메인 화면으로 이동
                PreferencesUtils.edit((first as SubscriptionActivity).userPreferences().dataStore, androidx.datastore.core.u674(second as String, null, 7))
                first.startActivity(Intent(first, SlopeActivity::class.java))
                first.overridePendingTransition(0, 0)
                first.finish()
            }
            2 -> { // 구매 검증 결과를 뷰모델에 전달
                // The suspending repository call completes before its result is handed on.
                val result = (first as SubscriptionViewModel).repository.verifyPurchase(second as IapVerifyRequest)
                first.verifyResult.ˆ(result)
            }
            3 -> // 선택한 색상 옵션 저장
                PreferencesUtils.edit((first as UserPreferences).dataStore, androidx.datastore.core.u674(second as ColorOption, null, 6))
            4 -> // 저장된 테마를 액티비티에 적용
                (second as Activity).setTheme((first as UserPreferences).theme().styleResId)
            6 -> { // 상위 흐름을 공유 흐름으로 수집, 필요하면 구독자가 생길 때까지 대기
                val upstream = first as Flow<Any?>
                val shared = second as u2c9u2c9
                // When these two values are the same instance, the counter setup is skipped and
                // collection starts at once.
                if (u2cau2ca.ʼ === u2cau2ca.ʻ) {
                    upstream.collect(shared)
                    return
                }
                // Created lazily under the lock on shared, so concurrent callers all get the
                // single instance cached in ʿʿ.
                val subscriptionCount = synchronized(shared) {
                    var count = shared.ʿʿ
                    if (count == null) {
                        val collectors = shared.ʽʽ
                        count = u1427u1427(1, Int.MAX_VALUE, 2)
                        count.ـ(collectors)
                        shared.ʿʿ = count
                    }
                    count
                }
                u2c8u2c8.ˏ(subscriptionCount, kotlinx.coroutines.flow.uff9e(2, null))
                // Upstream collection starts only after the call above returns.
                upstream.collect(shared)
            }
            7 ->
                (second as kotlinx.coroutines.flow.internal.u2bf).ʼ(argument as u1427)
            8 ->
                (second as kotlinx.coroutines.flow.internal.u2c6).ˈ(argument as FlowCollector<Any?>)
            else ->
                (second as FlowCollector<Any?>).emit(argument)
        }
    }
}
