/*
 * Runs one versioned update as a two-argument suspend lambda whose receiver, passed to create, is
 * a u1d62u1d62 scope. On its first run it increments an AtomicInteger reached through owner,
 * stores the new count in versionRef, and then calls scope.ʼ(key, this). If notifyOnUpdate is set,
 * it then passes a u2bd built from key and the new version to owner.ˉ.ʼ. The label field records
 * where to resume after a suspension. The value and currentVersionRef fields carry the scope and
 * the target ref across the first suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.datastore.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// SuspendLambda is internal to the Kotlin standard library, hence the suppressions above.
class u640u640(
    @JvmField val versionRef: Ref.IntRef,
    @JvmField val owner: u2c6u2c6,
    @JvmField val key: Any?,
    @JvmField val notifyOnUpdate: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the ref that receives the version while the lambda waits at label 1, and is nulled
     * before label 2 so the ref is not kept alive.
     */
    @JvmField
    var currentVersionRef: Ref.IntRef? = null

    /**
     * Carries the scope argument from create into invokeSuspend until the version has been stored.
     */
    @JvmField
    var value: Any? = null

    /**
     * Resume state: 0 means not started, 1 means resuming with the incremented version as the
     * result, and 2 means resuming after scope.ʼ has finished. Any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * A fresh instance is built for each call so that label and the parked fields are never shared
     * between runs. The scope argument is stored in value for invokeSuspend to read.
     */
    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        val data = key
        val update = notifyOnUpdate
        val lambda = u640u640(versionRef, owner, data, update, completion as Continuation<Any?>)
        lambda.value = scope
        return lambda as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as u1d62u1d62?, completion as Continuation<*>) as u640u640).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        val data = key
        val dataStore = owner
        val newVersion = versionRef
        // At label 2 the only work left is to rethrow a failure from scope.ʼ, if there was one,
        // and then run the notify step.
        if (state != 2) {
            val ref: Ref.IntRef
            val scope: u1d62u1d62
            val version: Any?
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ref = currentVersionRef!!
                scope = value as u1d62u1d62
                version = result.getOrThrow()
            } else {
                result.getOrThrow()
                scope = value as u1d62u1d62
                val coordinator = dataStore.ˈ()
                value = scope
                currentVersionRef = newVersion
                label = 1
                // the shared version is bumped before the data is written
                val incremented: Any? = (coordinator.ʼ.ʻʻ as AtomicInteger).incrementAndGet()
                if (incremented === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                version = incremented
                ref = newVersion
            }
            // Both paths meet here: a resumed run takes the version from result, and a first run
            // takes it straight from incrementAndGet.
            ref.element = (version as Number).toInt()
            value = null
            currentVersionRef = null
            label = 2
            if (scope.ʼ(data, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            result.getOrThrow()
        }
        // A null key hashes to 0. For example, key "a" with version 5 produces u2bd(97, 5, "a").
        if (notifyOnUpdate) {
            dataStore.ˉ.ʼ(u2bd(data?.hashCode() ?: 0, newVersion.element, data))
        }
        return Unit
    }
}
