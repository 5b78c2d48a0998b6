/*
 * Immutable record of a suspending function, a job, a u2bbu2c8 state and the caller's coroutine
 * context.
 */
package androidx.lifecycle

import kotlin.coroutines.u2c9
import kotlinx.coroutines.u2cf

class ufe73ufe73(
    function: kotlin.jvm.functions.u674<*, *, *>?,
    job: u2cf?,
    state: u2bbu2c8?,
    callerContext: u2c9
) {
    /**
     * This cast throws if a non-null function is not a u2c8; null passes through unchanged.
     */
    @JvmField
    val ʻ: kotlin.coroutines.jvm.internal.u2c8? = function as kotlin.coroutines.jvm.internal.u2c8?
    @JvmField
    val ʼ: u2cf? = job
    @JvmField
    val ʽ: u2bbu2c8? = state
    @JvmField
    val ʾ: u2c9 = callerContext
}
