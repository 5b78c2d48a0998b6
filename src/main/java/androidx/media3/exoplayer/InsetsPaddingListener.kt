package androidx.media3.exoplayer

import androidx.media3.common.u2cau2ca
import androidx.media3.common.util.u2ca

class InsetsPaddingListener(
    @JvmField val applyTop: Boolean
) : u2ca<Any?> {

    override fun ʼ(t: Any?) {
        (t as u2cau2ca).ᐧ(applyTop)
    }
}
