/*
 * Turns window insets into view padding. The bottom inset always becomes bottom padding and the
 * top inset becomes top padding only when applyTop is true. Side padding is kept, and the insets
 * are returned as received.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.u2cau2ca
import androidx.media3.common.util.u2ca

class InsetsPaddingListener(
    @JvmField val applyTop: Boolean
) : u2ca<Any?>, OnApplyWindowInsetsListener {

    override fun ʼ(t: Any?) {
        (t as u2cau2ca).ᐧ(applyTop)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(519)
        val topPadding = if (applyTop) bars.top else 0
        v.setPadding(v.paddingLeft, topPadding, v.paddingRight, bars.bottom)
        return insets
    }
}
