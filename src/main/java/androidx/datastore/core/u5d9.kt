/*
 * A two-argument suspend lambda that runs one of three coroutine bodies against the same store,
 * chosen by switchIndex. Each body is a resumable state machine: label records which suspending
 * call it is waiting on, and each later invokeSuspend call re-enters at that point. Body 0 waits
 * on a single store call. Body 1 first awaits the value held by store.ˊ, then collects a flow
 * built from store.ˈ().ʽ with a uff9e collector. Body 2 returns the current state, but runs
 * store.ˉ first unless the state is already u2071u2071.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
internal class u5d9(
    val store: u2c6u2c6,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val switchIndex: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Resumption point of the hand-written state machine.
    var label = 0

    /**
     * The value argument is ignored; only store and switchIndex carry over, and any index other
     * than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (switchIndex) {
            0 -> u5d9(store, completion as Continuation<Any?>?, 0)
            1 -> u5d9(store, completion as Continuation<Any?>?, 1)
            else -> u5d9(store, completion as Continuation<Any?>?, 2)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchIndex) {
            // Index 0 casts p1 before create, but create discards it either way, so every index
            // runs with Unit as its first result.
            0 -> (create(p1 as kotlinx.coroutines.flow.u2c6?, p2 as Continuation<*>) as u5d9).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as u5d9).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (switchIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The label is set before the call so that resuming lands in branch 1,
                        // where getOrThrow rethrows any failure from that call.
                        label = 1
                        if (u2c6u2c6.ʾ(store, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = store.ˊ
                        label = 1
                        // Label 1 makes resumption fall through to the flow collection below once
                        // the await completes.
                        val deferred = holder.ʼʼ as kotlinx.coroutines.u2cf
                        if (deferred.ʻʿ(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The flow is derived from store.ˈ().ʽ with -1 as the second argument.
                val flow = kotlinx.coroutines.flow.u2c8u2c8.ʿ(store.ˈ().ʽ, -1)
                val collector = uff9e(0, store)
                // After collection suspends, branch 2 ends the coroutine with Unit.
                label = 2
                if (flow.ʾ(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                val stateHolder = store.ˉ
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // An existing u2071u2071 state is returned at once, without suspending.
                        if (stateHolder.ʻ() is u2071u2071) {
                            return stateHolder.ʻ()
                        }
                        try {
                            label = 1
                            if (store.ˉ(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Failures from store.ˉ are caught here when thrown directly, and in
                            // branch 1 when delivered on resume, so both reach the same handling
                            // below.
                            failure = e
                        }
                    }

                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }

                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    // The failure is returned wrapped in u674u674 with -1, not thrown.
                    return u674u674(failure, -1)
                }
                label = 2
                // Branch 2 returns the result of this call when it resumes after suspending.
                val state = u2c6u2c6.ʿ(store, false, this)
                if (state === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return state
            }
        }
    }
}
