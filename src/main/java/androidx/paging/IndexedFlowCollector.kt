/*
 * Forwards values downstream in one of two modes around a shared counter; the order of the
 * constructor arguments picks the mode. Mode 0 drops indexed values that are not above the
 * counter, and mode 1 numbers each value from the counter.
 */
package androidx.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector private constructor(
    val mode: Int,
    val counter: Ref.IntRef,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    constructor(counter: Ref.IntRef, downstream: FlowCollector<Any?>) : this(0, counter, downstream)
    constructor(downstream: FlowCollector<Any?>, counter: Ref.IntRef) : this(1, counter, downstream)

    suspend fun emitIfGreater(value: IndexedValue<*>) {
        if (value.index > counter.element) {
            downstream.emit(value.value)
            counter.element = value.index
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> emitIfGreater(value as IndexedValue<*>)
            else -> {
                // Post-increment hands out 0, 1, 2 and so on; a negative index means the Int
                // counter wrapped past its maximum.
                val index = counter.element++
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }

                downstream.emit(IndexedValue(index, value))
            }
        }
    }
}
