/*
 * Continuation frame for u2c6u2c6.ʾ. On resume it keeps the result in ــ, sets the sign bit of its
 * label ˉˉ and calls ʾ again with itself.
 */
package androidx.lifecycle

import kotlinx.coroutines.sync.u2be

class ufe76(@JvmField val ˆˆ: u2c6u2c6<*>, completion: kotlin.coroutines.jvm.internal.u2bd?) :
    kotlin.coroutines.jvm.internal.u2bd(completion) {
    @JvmField
    var ʾʾ: u2be? = null
    @JvmField
    var ʿʿ: u2c6u2c6<*>? = null
    @JvmField
    var ˉˉ: Int = 0
    @JvmField
    var ــ: Any? = null

    override fun ˑ(result: Any?): Any? {
        this.ــ = result
        ˉˉ = ˉˉ or Int.MIN_VALUE
        return u2c6u2c6.ʾ(ˆˆ, this)
    }
}
