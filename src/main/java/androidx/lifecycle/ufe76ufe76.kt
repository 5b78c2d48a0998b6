/*
 * Continuation frame for the ᵎ method of the u2c9 held in ˆˆ. Resuming stores the result in ــ,
 * sets the sign bit of label ˉˉ and calls ᵎ again with this frame.
 */
package androidx.lifecycle

import androidx.work.impl.constraints.trackers.u2c9
import kotlinx.coroutines.sync.u2bb

class ufe76ufe76(@JvmField val ˆˆ: u2c9, completion: kotlin.coroutines.jvm.internal.u2bd?) :
    kotlin.coroutines.jvm.internal.u2bd(completion) {
    @JvmField
    var ʾʾ: u2bb? = null
    @JvmField
    var ʿʿ: u2c9? = null
    @JvmField
    var ˉˉ: Int = 0
    @JvmField
    var ــ: Any? = null

    override fun ˑ(result: Any?): Any? {
        this.ــ = result
        ˉˉ = ˉˉ or Int.MIN_VALUE
        return ˆˆ.ᵎ(this)
    }
}
