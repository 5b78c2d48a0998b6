/*
 * Continuation frame for u2c6u2c6.ˉ. It saves the resumed result in ــ, sets the sign bit of ˉˉ
 * and re-enters ˉ on the store held in ˆˆ.
 */
package androidx.lifecycle

class uff9euff9e(@JvmField val ˆˆ: u2c6u2c6<*>, completion: kotlin.coroutines.jvm.internal.u2bd?) :
    kotlin.coroutines.jvm.internal.u2bd(completion) {
    @JvmField
    var ʾʾ: Int = 0
    @JvmField
    var ʿʿ: u2c6u2c6<*>? = null
    @JvmField
    var ˉˉ: Int = 0
    @JvmField
    var ــ: Any? = null

    override fun ˑ(result: Any?): Any? {
        this.ــ = result
        ˉˉ = ˉˉ or Int.MIN_VALUE
        return ˆˆ.ˉ(this)
    }
}
