/*
 * Holds up to five suspend bodies in one state-machine class, with ʾʾ fixed by the constructor to
 * pick the body. Each call to invoke goes through create, which makes a fresh copy holding the
 * same captured values and stores the first argument in ˆˆ, then starts that copy at label 0.
 * Inside invokeSuspend, label records which suspension point to resume from. The fields ˉˉ, ˆˆ and
 * ˈˈ are reused as spill slots for locals that must survive a suspension. Variants 1 and 2 read
 * state guarded by a mutex held in u2bbu1d35.ˉ, and they always release it in a finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.paging

import android.content.Context
import android.widget.FrameLayout
import com.telrotra.google.LoadAdBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Several suspend bodies share this class; ʾʾ selects which one runs.
class uff9euff9e : SuspendLambda, Function2<Any?, Any?, Any?> {

  /**
   * Variant selector, fixed at construction: 0, 1, 2, 3, or 4 for the Context/FrameLayout
   * constructor. create and invokeSuspend both branch on it.
   */
  val ʾʾ: Int
  /**
   * Captured context for variant 4, and a spill slot for other variants across suspensions.
   */
  var ˉˉ: Any? = null
  /**
   * Set by create to invoke's first argument (collector or scope). Later reused to keep locals
   * across suspensions.
   */
  var ˆˆ: Any? = null
  var ˈˈ: Any? = null
  /**
   * Second captured value: an operation, block or snapshot depending on the variant. Never
   * reassigned.
   */
  val ˋˋ: Any?
  var label: Int = 0

  // Checks the session and, if it returns false, loads into the layout on ufe73.ﾞﾞ's context.
  constructor(
    context: Context,
    layout: FrameLayout,
    firstBlock: kotlin.jvm.functions.u2cf,
    secondBlock: kotlin.jvm.functions.u2cf,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    // Only this constructor sets ʾʾ to 4, which lands in the else branches of create and invoke.
    this.ʾʾ = 4
    this.ˉˉ = context
    this.ˆˆ = layout
    this.ˈˈ = firstBlock
    this.ˋˋ = secondBlock
  }

  // Emits null first, then collects the upstream through ufe73.
  constructor(
    upstream: u2bcu2cf,
    operation: u2cf,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    this.ʾʾ = 0
    this.ˈˈ = upstream
    this.ˋˋ = operation
  }

  // Runs the block on a rendezvous channel and forwards every element to the collector.
  constructor(
    collector: kotlinx.coroutines.flow.u2c6,
    function: Function2<*, *, *>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    this.ʾʾ = 3
    this.ˈˈ = collector
    this.ˋˋ = function as SuspendLambda
  }

  // Variant 1 is the pageEventFlow body, variant 2 emits the current load states.
  constructor(
    snapshot: u2bbu1d35,
    completion: Continuation<Any?>?,
    variant: Int
  ) : super(2, completion) {
    // Only 1 or 2 have their own branches; any other value falls into the variant 4 branches.
    this.ʾʾ = variant
    this.ˋˋ = snapshot
  }

  /**
   * Rebuilds the instance from the captured fields and stores value in ˆˆ. The variant 4 branch
   * does not store value, so ˆˆ keeps the layout.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (ʾʾ) {
      0 -> uff9euff9e(ˈˈ as u2bcu2cf, ˋˋ as u2cf, completion as Continuation<Any?>?).also { it.ˆˆ = value }
      3 -> uff9euff9e(ˈˈ as kotlinx.coroutines.flow.u2c6, (ˋˋ as SuspendLambda) as Function2<*, *, *>, completion as Continuation<Any?>?).also { it.ˆˆ = value }
      1 -> uff9euff9e(ˋˋ as u2bbu1d35, completion as Continuation<Any?>?, 1).also { it.ˆˆ = value }
      2 -> uff9euff9e(ˋˋ as u2bbu1d35, completion as Continuation<Any?>?, 2).also { it.ˆˆ = value }
      else -> uff9euff9e(
        context = ˉˉ as Context,
        layout = ˆˆ as FrameLayout,
        firstBlock = ˈˈ as kotlin.jvm.functions.u2cf,
        secondBlock = ˋˋ as kotlin.jvm.functions.u2cf,
        completion = completion as Continuation<Any?>?
      )
    }
  }

  /**
   * All branches do the same thing: take a fresh copy from create and start it at label 0 by
   * passing a successful Unit result.
   */
  override fun invoke(input: Any?, continuation: Any?): Any? {
    return when (ʾʾ) {
      0 -> (create(input, continuation as Continuation<*>) as uff9euff9e).invokeSuspend(Result.success(Unit))
      3 -> (create(input, continuation as Continuation<*>) as uff9euff9e).invokeSuspend(Result.success(Unit))
      1 -> (create(input, continuation as Continuation<*>) as uff9euff9e).invokeSuspend(Result.success(Unit))
      2 -> (create(input, continuation as Continuation<*>) as uff9euff9e).invokeSuspend(Result.success(Unit))
      else -> (create(input, continuation as Continuation<*>) as uff9euff9e).invokeSuspend(Result.success(Unit))
    }
  }

  /**
   * Before the body moves on to a new step, getOrThrow rethrows any failure carried in by a
   * resume. Each call that can suspend stores its next label first, so COROUTINE_SUSPENDED can be
   * returned at once and the resume lands in the matching branch.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (this.ʾʾ) {
      0 -> {
        val ref: Ref.ObjectRef<Any?>
        val collector: kotlinx.coroutines.flow.u2c6
        when (this.label) {
          0 -> {
            result.getOrThrow()
            collector = this.ˆˆ as kotlinx.coroutines.flow.u2c6
            // This reference starts as null and is shared with the ufe73 built below. Each
            // collection therefore gets its own fresh holder.
            ref = Ref.ObjectRef<Any?>()
            ref.element = null
            this.ˆˆ = collector
            this.ˉˉ = ref
            this.label = 1
            if (collector.ˋ(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }
          // Resumed after the collector's ˋ call: the locals are restored from ˉˉ and ˆˆ, where
          // label 0 spilled them.
          1 -> {
            ref = this.ˉˉ as Ref.ObjectRef<Any?>
            collector = this.ˆˆ as kotlinx.coroutines.flow.u2c6
            result.getOrThrow()
          }
          2 -> {
            result.getOrThrow()
            return Unit
          }
          else -> throw IllegalStateException(
            "call to 'resume' before 'invoke' with coroutine"
          )
        }
        // Both fields are cleared before the final call, so the collector and ref are not kept by
        // this frame. Label 2 then only needs to return Unit.
        val upstream = this.ˈˈ as u2bcu2cf
        val scanCollector = ufe73(ref, this.ˋˋ as u2cf, collector)
        this.ˆˆ = null
        this.ˉˉ = null
        this.label = 2
        if (upstream.ʾ(scanCollector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
      }
      3 -> {
        val iterator: kotlinx.coroutines.channels.u2bb
        val job: kotlinx.coroutines.u674u674
        var hasNext: Any?
        if (this.label == 1) {
          iterator = this.ˉˉ as kotlinx.coroutines.channels.u2bb
          job = this.ˆˆ as kotlinx.coroutines.u674u674
          hasNext = result.getOrThrow()
        } else {
          when (this.label) {
            0 -> {
              result.getOrThrow()
              val scope = this.ˆˆ as kotlinx.coroutines.u2071
              // The same channel is handed both to the launched block and to the iterator below,
              // so whatever the block sends is read by this loop.
              val channel = androidx.versionedparcelable.u2bb.ʻ(0, 0, 6)
              job = kotlinx.coroutines.ufe73.ᐧ(
                scope, null, 0,
                androidx.datastore.core.u2be(channel, (this.ˋˋ as SuspendLambda) as Function2<*, *, *>, null), 3
              )
              iterator = kotlinx.coroutines.channels.u2bb(channel)
            }
            2 -> {
              iterator = this.ˉˉ as kotlinx.coroutines.channels.u2bb
              job = this.ˆˆ as kotlinx.coroutines.u674u674
              result.getOrThrow()
            }
            else -> throw IllegalStateException(
              "call to 'resume' before 'invoke' with coroutine"
            )
          }
          this.ˆˆ = job
          this.ˉˉ = iterator
          this.label = 1
          // On label 1 the resume result is the Boolean that ʼ produced, so the branch at the top
          // reads it back as hasNext.
          hasNext = iterator.ʼ(this)
          if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The loop runs while ʼ returns at once. If it suspends, the method returns
        // COROUTINE_SUSPENDED and later resumes through the label 1 branch.
        do {
          if (!(hasNext as Boolean)) {
            // A false hasNext ends the loop. The launched job receives ˆ(null) before the method
            // returns Unit.
            job.ˆ(null)
            return Unit
          }
          val item = iterator.ʽ()
          val collector = this.ˈˈ as kotlinx.coroutines.flow.u2c6
          this.ˆˆ = job
          this.ˉˉ = iterator
          this.label = 2
          // Label 2 is resumed after this call. That branch restores job and iterator, and then
          // asks ʼ for the next element again.
          if (collector.ˋ(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          this.ˆˆ = job
          this.ˉˉ = iterator
          this.label = 1
          hasNext = iterator.ʼ(this)
        } while (hasNext !== COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
      }
      1 -> {
        val snapshot = this.ˋˋ as u2bbu1d35
        val holder: u2bbu1d4e
        val scope: u2bcuff9e
        val mutex: kotlinx.coroutines.sync.u2be
        if (this.label == 3) {
          mutex = this.ˈˈ as kotlinx.coroutines.sync.u2be
          holder = this.ˉˉ as u2bbu1d4e
          scope = this.ˆˆ as u2bcuff9e
          result.getOrThrow()
        } else {
          when (this.label) {
            0 -> {
              result.getOrThrow()
              scope = this.ˆˆ as u2bcuff9e
              // The flag goes from false to true only once. Any second run of this body on the
              // same snapshot throws before anything is launched.
              if (!snapshot.ˆ.compareAndSet(false, true)) {
                throw IllegalStateException("Attempt to collect twice from pageEventFlow, " +
                  "which is an illegal operation. Did you forget to call " +
                  "Flow<PagingData<*>>.cachedIn(coroutineScope)?")
              }
              kotlinx.coroutines.ufe73.ᐧ(scope, null, 0, androidx.datastore.core.u2be(snapshot, scope, null, 7), 3)
              val channel = androidx.versionedparcelable.u2bb.ʻ(0, 0, 6)
              // The second and third launches share one channel created between them, so each of
              // them holds a reference to it.
              kotlinx.coroutines.ufe73.ᐧ(scope, null, 0, androidx.datastore.core.u2be(snapshot, channel, null, 8), 3)
              kotlinx.coroutines.ufe73.ᐧ(scope, null, 0, androidx.datastore.core.u1d54(channel, snapshot, null, 6), 3)
              this.ˆˆ = scope
              this.ˉˉ = null
              this.ˈˈ = null
              this.label = 2
              // Label 2 resumes with only scope restored. ˉˉ and ˈˈ were nulled just above.
              if (snapshot.ˆ(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
              val staleHolder = (this.ˈˈ as kotlinx.coroutines.sync.u2be) as Any as u2bbu1d4e
              if ((this.ˉˉ as u2bbu1d4e?) != null) {
                throw ClassCastException()
              }
              this.ˆˆ as u2bcuff9e
              result.getOrThrow()
              try {
                staleHolder.ʼ.ʻ(null)
              } catch (e: Throwable) {
                throw NullPointerException()
              }
              throw NullPointerException()
            }
            2 -> {
              scope = this.ˆˆ as u2bcuff9e
              result.getOrThrow()
            }
            else -> throw IllegalStateException(
              "call to 'resume' before 'invoke' with coroutine"
            )
          }
          // Reached after label 0 or 2. The mutex taken from the snapshot's holder is stored
          // before ˆ is called, so label 3 can restore it along with the holder.
          holder = snapshot.ˉ
          mutex = holder.ʻ
          this.ˆˆ = scope
          this.ˉˉ = holder
          this.ˈˈ = mutex
          this.label = 3
          if (mutex.ˆ(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The refresh state is read under the lock.
        val refreshState = try {
          holder.ʼ.ˋ.ــ(u2cbu2cb.REFRESH)
        } finally {
          mutex.ʻ(null)
        }
        // Example: if ــ(REFRESH) returns an instance of u2beu2be, nothing more happens. Any other
        // value, null included, leads to u2bbu1d35.ʾ(snapshot, scope).
        if (refreshState !is u2beu2be) {
          u2bbu1d35.ʾ(snapshot, scope)
        }
        return Unit
      }
      2 -> {
        val collector: kotlinx.coroutines.flow.u2c6
        val mutex: kotlinx.coroutines.sync.u2be
        val holder: u2bbu1d4e
        when (this.label) {
          0 -> {
            result.getOrThrow()
            collector = this.ˆˆ as kotlinx.coroutines.flow.u2c6
            // The holder and mutex come from the captured snapshot, while the collector is
            // invoke's first argument.
            holder = (this.ˋˋ as u2bbu1d35).ˉ
            mutex = holder.ʻ
            this.ˆˆ = holder
            this.ˉˉ = mutex
            this.ˈˈ = collector
            this.label = 1
            if (mutex.ˆ(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }
          1 -> {
            collector = this.ˈˈ as kotlinx.coroutines.flow.u2c6
            mutex = this.ˉˉ as kotlinx.coroutines.sync.u2be
            holder = this.ˆˆ as u2bbu1d4e
            result.getOrThrow()
          }
          2 -> {
            result.getOrThrow()
            return Unit
          }
          else -> throw IllegalStateException(
            "call to 'resume' before 'invoke' with coroutine"
          )
        }
        val loadStates = try {
          // The finally block releases the mutex even when ʻˑ throws, so an exception here never
          // leaves the lock held.
          holder.ʼ.ˋ.ʻˑ()
        } finally {
          mutex.ʻ(null)
        }
        // The load states read under the lock are wrapped with a null second argument. Only this
        // wrapper is handed on to the collector.
        val event = u1d62u1d62(loadStates, null)
        this.ˆˆ = null
        this.ˉˉ = null
        this.ˈˈ = null
        this.label = 2
        if (collector.ˋ(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
      }
      else -> {
      }
    }
  }
}
