/*
 * Adapts one wrapped target to a single role: a window insets listener for a
 * ScrimInsetsFrameLayout, a Flow, a Retrofit callback that completes a CompletableFuture, or a
 * converter that wraps results in Optional. Only collect reads kind. Every other method casts
 * target directly, so calling a method that doesn't match the target's type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.android.material.internal

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.MultiCollector
import java.util.LinkedHashSet
import java.util.Optional
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

// a MultiAdapter wraps `target` and serves as a window insets listener,
// a flow, a retrofit callback or a converter, depending on how it was built
class MultiAdapter : OnApplyWindowInsetsListener, Flow<Any?>, Callback<Any?>,
  Converter<ResponseBody, Optional<*>> {
  val target: Any?
  val kind: Int

  constructor(kind: Int, target: Any?) {
    this.kind = kind
    this.target = target
  }

  constructor() : this(3, LinkedHashSet<Any>())

  /**
   * Kind 2 sends collect to the else branch, which runs the block as the emitting body.
   */
  constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block as SuspendLambda)

  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      // Kind 1 forwards every upstream value to the caller through a MultiCollector wrapper.
      1 -> (target as Flow<Any?>).collect(MultiCollector(collector, 4))
      else -> {
        // SafeCollector checks that emissions happen in the collecting coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
          (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
          // Runs even if the block throws or is cancelled, so the collector's intercepted
          // continuation is always released.
          safeCollector.releaseIntercepted()
        }
      }
    }
  }

  /**
   * A null conversion result becomes Optional.empty() rather than null.
   */
  override fun convert(value: ResponseBody): Optional<*> =
    Optional.ofNullable((target as Converter<ResponseBody, *>).convert(value))

  /**
   * Completing the future exceptionally hands the network failure to whoever waits on it.
   */
  override fun onFailure(call: Call<Any?>, throwable: Throwable) {
    (target as CompletableFuture<Response<Any?>>).completeExceptionally(throwable)
  }

  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    (target as CompletableFuture<Response<Any?>>).complete(response)
  }

  @Suppress("DEPRECATION")
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val layout = target as ScrimInsetsFrameLayout

    // The Rect is created once and reused on later inset passes.
    if (layout.insets == null) {
      layout.insets = Rect()
    }
    val rect = layout.insets

    val i = insets.systemWindowInsetLeft

    rect.set(i, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
    layout.onInsetsChanged(insets)

    // Skips drawing when all system window insets are zero or there is no foreground drawable to
    // paint into them.
    layout.setWillNotDraw(insets.systemWindowInsets == Insets.NONE || layout.insetForeground == null)

    layout.postInvalidateOnAnimation()
    // Consuming the insets means views below this layout see zero system window insets.
    return insets.consumeSystemWindowInsets()
  }
}
