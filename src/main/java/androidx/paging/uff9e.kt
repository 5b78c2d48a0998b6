@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class uff9e(
  val ˆˆ: ufe73,
  item: Continuation<Any?>?
) : ContinuationImpl(completion = item) {

  var label = 0

  var ʿʿ: ufe73? = null

  var ʾʾ: Ref.ObjectRef<Any?>? = null

  var result: Any? = null

  // Stores the raw result, marks the label as resumed and re-enters ufe73.ˋ.
  public override fun invokeSuspend(value: Result<Any?>): Any? {
    this.result = value.value
    // The sign bit marks this as a resumed call, while the low bits still hold the step to resume
    // at.
    this.label = label or Int.MIN_VALUE
    return ˆˆ.ˋ(null, this)
  }
}
