/*
 * A flow collector whose ˋ dispatches on the kind code ʻʻ and treats ʽʽ as a delegate of the
 * matching type. Kinds 0, 2 and 4 forward to a u2c6u2c6 store, a u1d54 channel and a u2be channel.
 * Kinds 1 and 3 run the suspending helpers ʼ and ʻ. Kind 5 applies window layout data to a sliding
 * pane layout under a transition, and any other kind records the value and throws. Both helpers
 * reuse a continuation frame only when its label has the sign bit set; otherwise they build a new
 * frame.
 */
package androidx.lifecycle

import android.view.animation.PathInterpolator
import androidx.paging.u2bbu2d1
import androidx.paging.u2bcuff9e
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.u1d54
import kotlinx.coroutines.channels.u5d9
import kotlinx.coroutines.flow.u2c6

class uff9e : u2c6<Any?> {
    // Selects which collector behaviour ˋ runs.
    @JvmField
    val ʻʻ: Int
    /**
     * The delegate's type depends on ʻʻ; a mismatched pair fails with ClassCastException in ˋ.
     */
    @JvmField
    val ʽʽ: Any?

    constructor(kind: Int, delegate: Any?) {
        this.ʻʻ = kind
        this.ʽʽ = delegate
    }

    /**
     * Builds the kind-2 collector, which forwards each value to the channel.
     */
    constructor(channel: u1d54) {
        this.ʻʻ = 2
        this.ʽʽ = channel
    }

    /**
     * Kind-3 helper: passes the value to the ʻʻ.ˊ call of the u2bcuff9e delegate. State 0 starts
     * that call, and state 1 is the resumption after it suspended.
     */
    fun ʻ(value: androidx.paging.u2071u2071, continuation: Continuation<Any?>): Any? {
        val frame: u2bbu2d1
        // A set sign bit means this frame is being resumed, so clearing it recovers the saved
        // label. For example, label 1 is stored as 1 or Int.MIN_VALUE, and subtracting
        // Int.MIN_VALUE gives 1 again.
        if (continuation is u2bbu2d1 && (continuation.ــ and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.ــ -= Int.MIN_VALUE
        } else {
            frame = u2bbu2d1(this, continuation)
        }
        val result = frame.ʿʿ
        when (frame.ــ) {
            0 -> {
                // Every state first passes the incoming result to ٴ.
                io.reactivex.rxjava3.core.u2bc.ٴ(result)
                val outcome: Any?
                try {
                    val scope = this.ʽʽ as u2bcuff9e
                    // The label is set before the call so that a resumed frame lands in state 1.
                    frame.ــ = 1
                    outcome = scope.ʻʻ.ˊ(value, frame)
                } catch (_: u5d9) {
                    // A closed channel ends the send quietly.
                    return Unit
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            1 -> {
                try {
                    // If ٴ throws u5d9 for the resumed result, it is swallowed here too.
                    io.reactivex.rxjava3.core.u2bc.ٴ(result)
                } catch (_: u5d9) {
                }
            }
            else -> {
                // Only labels 0 and 1 are ever set by this helper.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    /**
     * Kind-1 helper: calls ˋ on the first part of the u2c9u2c9 delegate and then ˎ on its second
     * part, with the same list. Labels 1 and 2 mark resumption after each of those calls.
     */
    fun ʼ(value: kotlin.collections.u2071, continuation: Continuation<Any?>): Any? {
        val frame: androidx.paging.u2cb
        if (continuation is androidx.paging.u2cb && (continuation.ˉˉ and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.ˉˉ -= Int.MIN_VALUE
        } else {
            frame = androidx.paging.u2cb(this, continuation)
        }
        val result = frame.ــ
        var list = value
        val collector: uff9e
        when (frame.ˉˉ) {
            0 -> {
                io.reactivex.rxjava3.core.u2bc.ٴ(result)
                val first = (this.ʽʽ as androidx.constraintlayout.motion.widget.u2c9u2c9).ʼʼ as kotlinx.coroutines.flow.u2c9u2c9
                // The collector and list are saved in the frame so that state 1 can continue after
                // the first call suspends.
                frame.ʿʿ = this
                frame.ʾʾ = list
                frame.ˉˉ = 1
                if (first.ˋ(list, frame) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                collector = this
            }
            1 -> {
                list = frame.ʾʾ
                collector = frame.ʿʿ
                io.reactivex.rxjava3.core.u2bc.ٴ(result)
            }
            2 -> {
                // State 2 means the second call already completed after suspending, so nothing is
                // left to do.
                io.reactivex.rxjava3.core.u2bc.ٴ(result)
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val second = (collector.ʽʽ as androidx.constraintlayout.motion.widget.u2c9u2c9).ʽʽ as androidx.appcompat.widget.u1d35u1d35
        // The saved locals are cleared before the last call because state 2 does not read them.
        frame.ʿʿ = null
        frame.ʾʾ = null
        frame.ˉˉ = 2
        if (second.ˎ(list, frame) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Each kind either returns Unit or passes COROUTINE_SUSPENDED up so that the caller suspends.
     */
    override fun ˋ(value: Any?, continuation: Continuation<Any?>): Any? {
        when (this.ʻʻ) {
            0 -> {
                val store = this.ʽʽ as u2c6u2c6<*>
                // Kind 0 calls u2c6u2c6.ʿ with true only when the store's ˉ.ʻ() is not a
                // u2071u2071; otherwise it returns at once.
                if (store.ˉ.ʻ() !is u2071u2071) {
                    val outcome = u2c6u2c6.ʿ(store, true, continuation)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                return Unit
            }
            1 -> {
                return ʼ(value as kotlin.collections.u2071, continuation)
            }
            2 -> {
                val outcome = (this.ʽʽ as u1d54).ˊ(value, continuation)
                // Any result from ˊ other than COROUTINE_SUSPENDED is replaced by Unit.
                return if (outcome !== COROUTINE_SUSPENDED) Unit else outcome
            }
            3 -> {
                return ʻ(value as androidx.paging.u2071u2071, continuation)
            }
            4 -> {
                (this.ʽʽ as kotlinx.coroutines.channels.u2be).ʾ(value as Unit)
                return Unit
            }
            5 -> {
                // Kind 5: if there is no listener, the value is dropped. Otherwise it is stored on
                // the u2c9 layout, and a relayout starts under a transition with ʼʼ set to 300 and
                // an easing curve with control points (0.2, 0) and (0, 1).
                val layoutInfo = value as androidx.window.layout.u2c9
                val listener = (this.ʽʽ as androidx.slidingpanelayout.widget.u2bc).ʾ
                val done: Unit?
                if (listener == null) {
                    done = null
                } else {
                    val slidingPaneLayout = listener.ʻʻ as androidx.slidingpanelayout.widget.u2c9
                    slidingPaneLayout.ﹶﹶ = layoutInfo

                    val transition: androidx.transition.u640 = androidx.transition.u2c6()
                    transition.ʼʼ = 300L
                    transition.ʿʿ = PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
                    androidx.transition.u1d4e.ʻ(slidingPaneLayout, transition)
                    slidingPaneLayout.requestLayout()
                    done = Unit
                }
                // done is only ever null or Unit, so this branch returns Unit.
                return if (done === COROUTINE_SUSPENDED) done else Unit
            }
            else -> {
                (this.ʽʽ as kotlin.jvm.internal.u674).ʻʻ = value
                throw kotlinx.coroutines.flow.internal.u2bb(this)
            }
        }
    }
}
