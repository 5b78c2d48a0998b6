/*
 * Continuation frame for u2c6u2c6.ʽ. When resumed it stores the result in ˆˆ, flags its label ˈˈ
 * and calls ʽ again, passing itself as the frame.
 */
package androidx.lifecycle

import kotlinx.coroutines.u2cf

class ufe73(@JvmField val ˉˉ: u2c6u2c6<*>, completion: kotlin.coroutines.jvm.internal.u2bd?) :
    kotlin.coroutines.jvm.internal.u2bd(completion) {
    @JvmField
    var ʾʾ: u2c6u2c6<*>? = null
    @JvmField
    var ʿʿ: Any? = null
    @JvmField
    var ˆˆ: Any? = null
    @JvmField
    var ˈˈ: Int = 0
    @JvmField
    var ــ: u2cf? = null

    override fun ˑ(result: Any?): Any? {
        this.ˆˆ = result
        // The sign bit marks the frame as resumed.
        ˈˈ = ˈˈ or Int.MIN_VALUE
        return u2c6u2c6.ʽ(ˉˉ, null, this)
    }
}
