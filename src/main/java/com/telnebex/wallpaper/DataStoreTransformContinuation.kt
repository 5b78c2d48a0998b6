/*
 * Holds the resume state of a suspended emit call on a MultiCollector. When resumed, it stores the
 * delivered value and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.telnebex.wallpaper

import androidx.datastore.core.MultiCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataStoreTransformContinuation(
  val collector: MultiCollector,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // OR-ing in the sign bit keeps the low bits that record the suspension point.
    label = label or Integer.MIN_VALUE
    // re-enters emit with this continuation so it resumes where it suspended
    return (collector::emit as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
  }
}
