/*
 * Implements many small suspend bodies in one suspend-lambda class. The constructor stores an
 * index and up to two captured values. create copies those into a fresh instance bound to a new
 * continuation. invoke runs create and then invokeSuspend, which branches on the index. Each body
 * keeps its own resume state in the label field ــ, setting it to 1 or 2 before each suspending
 * call so that a later resume skips the work already done and only checks the call's outcome. The
 * bodies collect paging flows into list adapters, drain a channel one element at a time into a
 * block, forward calls to ad-services and Room helpers, update wallpapers through a repository,
 * and refresh premium-dependent screen state.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.core

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.paging.u2bbu1d35
import androidx.paging.u2bbufe76
import androidx.paging.u2bcu2cf
import androidx.paging.u2bcuff9e
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.DownloadAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.FavoriteAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.WallpaperPagingAdapter
import com.telrotra.live4dwallpaper.presentation.screen.PagerFlowLambda
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.category.CategoryActivity
import com.telrotra.live4dwallpaper.presentation.screen.category.CategoryActivityLambda
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadActivity
import com.telrotra.live4dwallpaper.presentation.screen.favorite.FavoriteActivity
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular.PopularFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragmentLambda
import com.telrotra.live4dwallpaper.presentation.screen.preview.PreviewViewModel
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.google.android.gms.internal.ads.d1
import com.google.android.gms.internal.play_billing.u2bbu5d9
import com.telnebex.wallpaper.WrappedFlow
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/** Several coroutine bodies sharing one class; [ʾʾ] selects the body that runs. */
class u2be : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label. It is 0 on the first run and is set to 1 or 2 just before each suspending
     * call, so invokeSuspend knows which step to continue from. A value a branch does not expect
     * makes that branch throw the "resume before invoke" error. create returns a new instance, so
     * the label starts at 0 again for each invocation.
     */
    @JvmField
    var ــ: Int = 0

    /**
     * Fixed at construction. Values 0 to 28 pick a matching branch in create and invokeSuspend.
     * Any other value falls to the last branch in both methods, and create rebuilds those
     * instances with index 29.
     */
    @JvmField
    val ʾʾ: Int

    /**
     * First captured value. For indices 0, 2, 4, 6, 18, 24 and 26, create puts the invocation
     * argument here. Several other bodies write it themselves before suspending to keep an
     * adapter, activity or block reachable at resume time, and index 3 clears it to null before
     * running its block.
     */
    @JvmField
    var ˆˆ: Any? = null

    /**
     * Second captured value, read into target at the top of invokeSuspend. It never changes after
     * construction, and create passes it unchanged to the new instance, so each invocation sees
     * the same object.
     */
    @JvmField
    val ˉˉ: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, index: Int) : super(2, completion as Continuation<Any?>?) {
        // Arity 2 in the super call matches Function2: one value plus the continuation that
        // receives the result.
        ʾʾ = index
        ˆˆ = first
        ˉˉ = second
    }

    /**
     * Used by create for indices whose body needs only ˉˉ at start. Indices 3, 20 to 23, 25 and 28
     * leave ˆˆ null here and fill it only while running.
     */
    constructor(second: Any?, completion: Continuation<*>?, index: Int) : super(2, completion as Continuation<Any?>?) {
        ʾʾ = index
        ˉˉ = second
    }

    /**
     * Index 1 form. It stores a suspend lambda and a holder; the body later passes the holder's ʼ
     * value to that lambda.
     */
    constructor(block: Function2<*, *, *>, holder: u2bd, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        ʾʾ = 1
        ˆˆ = block as SuspendLambda
        ˉˉ = holder
    }

    /**
     * Index 9 form. It stores a channel and a block; the body runs the block through a helper and
     * then calls into the channel depending on the outcome.
     */
    constructor(channel: kotlinx.coroutines.channels.u2be, block: Function2<*, *, *>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        ʾʾ = 9
        ˆˆ = channel
        ˉˉ = block as SuspendLambda
    }

    /**
     * Builds a fresh instance for one call with the same index and captures, so the label and ˆˆ
     * of the instance that create is called on are not disturbed. Bodies that consume the
     * invocation argument get it in the new ˆˆ; the other bodies ignore value. An index outside 0
     * to 28 becomes 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (ʾʾ) {
            0 -> {
                val lambda = u2be(ˉˉ, completion, 0)
                lambda.ˆˆ = value
                return lambda as Continuation<Unit>
            }
            // Indices 1 and 9 go through their typed constructors, which set the index themselves
            // and cast the captures back to the expected types.
            1 -> return u2be(ˆˆ as Function2<Any?, Any?, Any?>, ˉˉ as u2bd, completion) as Continuation<Unit>
            2 -> {
                val lambda = u2be(ˉˉ, completion, 2)
                lambda.ˆˆ = value
                return lambda as Continuation<Unit>
            }
            // Index 3 drops ˆˆ because its body uses that slot only for the block it is about to
            // run.
            3 -> return u2be(ˉˉ, completion, 3) as Continuation<Unit>
            4 -> {
                val lambda = u2be(ˉˉ, completion, 4)
                lambda.ˆˆ = value
                return lambda as Continuation<Unit>
            }
            5 -> return u2be(ˆˆ, ˉˉ, completion, 5) as Continuation<Unit>
            6 -> {
                val lambda = u2be(ˉˉ, completion, 6)
                lambda.ˆˆ = value
                return lambda as Continuation<Unit>
            }
            7 -> return u2be(ˆˆ, ˉˉ, completion, 7) as Continuation<Unit>
            8 -> return u2be(ˆˆ, ˉˉ, completion, 8) as Continuation<Unit>
            9 -> return u2be(ˆˆ as kotlinx.coroutines.channels.u2be, ˉˉ as Function2<Any?, Any?, Any?>, completion) as Continuation<Unit>
            10 -> return u2be(ˆˆ, ˉˉ, completion, 10) as Continuation<Unit>
            11 -> return u2be(ˆˆ, ˉˉ, completion, 11) as Continuation<Unit>
            12 -> return u2be(ˆˆ, ˉˉ, completion, 12) as Continuation<Unit>
            13 -> return u2be(ˆˆ, ˉˉ, completion, 13) as Continuation<Unit>
            14 -> return u2be(ˆˆ, ˉˉ, completion, 14) as Continuation<Unit>
            15 -> return u2be(ˆˆ, ˉˉ, completion, 15) as Continuation<Unit>
            16 -> return u2be(ˆˆ, ˉˉ, completion, 16) as Continuation<Unit>
            17 -> return u2be(ˆˆ, ˉˉ, completion, 17) as Continuation<Unit>
            18 -> {
                val lambda = u2be(ˉˉ, completion, 18)
                lambda.ˆˆ = value
                return lambda as Continuation<Unit>
            }
            19 -> return u2be(ˆˆ, ˉˉ, completion, 19) as Continuation<Unit>
            // Indices 20 to 23 need only the screen object in ˉˉ; the body puts the adapter or
            // activity it must touch after resuming into ˆˆ.
            20 -> return u2be(ˉˉ, completion, 20) as Continuation<Unit>
            21 -> return u2be(ˉˉ, completion, 21) as Continuation<Unit>
            22 -> return u2be(ˉˉ, completion, 22) as Continuation<Unit>
            23 -> return u2be(ˉˉ, completion, 23) as Continuation<Unit>
            24 -> {
                val lambda = u2be(ˉˉ, completion, 24)
                lambda.ˆˆ = value
                return lambda as Continuation<Unit>
            }
            25 -> return u2be(ˉˉ, completion, 25) as Continuation<Unit>
            26 -> {
                val lambda = u2be(ˉˉ, completion, 26)
                lambda.ˆˆ = value
                return lambda as Continuation<Unit>
            }
            27 -> return u2be(ˆˆ, ˉˉ, completion, 27) as Continuation<Unit>
            28 -> return u2be(ˉˉ, completion, 28) as Continuation<Unit>
            else -> return u2be(ˆˆ, ˉˉ, completion, 29) as Continuation<Unit>
        }
    }

    /**
     * p2 is the caller's continuation. create binds a new instance to it, and the body starts with
     * a success Unit result, which label 0 only passes through getOrThrow.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as u2be).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch has the same shape. Label 0 runs the body up to its first suspending call and
     * returns COROUTINE_SUSPENDED if that call suspends. A later resume arrives with label 1 or 2
     * and the call's outcome in result, and getOrThrow rethrows a failure before anything else
     * runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Value delivered by the awaited call on resume. Each branch that reads it calls
        // getOrThrow first, so a failure is thrown instead of being read as null.
        val resumed = result.getOrNull()
        // Return value for bodies that produce nothing. It is replaced by the suspension marker
        // when the awaited call suspends.
        var resultUnit: Any? = Unit
        val target = ˉˉ
        // Starts as the suspension marker. Bodies that return a value (indices 1, 11, 13 and 14)
        // overwrite it with the call's result, so a single return covers both the suspended and
        // the finished case.
        var suspended: Any? = COROUTINE_SUSPENDED
        when (ʾʾ) {
            // Passes the captured list and the invocation argument to a static helper and finishes
            // when the helper does.
            0 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val element = ˆˆ as u2ce
                    val list = target as List<*>
                    // The label is set before the call. If the helper suspends and later resumes
                    // this continuation, the branch sees label 1 and does not call the helper a
                    // second time.
                    ــ = 1
                    if (com.google.android.gms.dynamite.u2be.ʻ(list, element, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Runs the wrapped lambda with the holder's ʼ value and returns whatever it produces.
            // On resume, the value delivered to this continuation becomes the result.
            1 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    suspended = resumed
                } else {
                    result.getOrThrow()
                    val lambda = ˆˆ as SuspendLambda
                    val value = (target as u2bd).ʼ
                    ــ = 1
                    val invoked = (lambda as Function2<Any?, Any?, Any?>).invoke(value, this)
                    // A lambda that finishes without suspending has its result returned directly;
                    // otherwise the marker goes up to the caller.
                    if (invoked !== suspended) {
                        suspended = invoked
                    }
                }
                return suspended
            }
            // Same shape as index 0, but the invocation argument is handed to a static helper on
            // the owner in ˉˉ.
            2 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val element = ˆˆ as ufe73ufe73
                    val owner = target as u2c6u2c6
                    ــ = 1
                    if (u2c6u2c6.ʽ(owner, element, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Takes elements from the holder's channel one at a time and gives each to the block.
            // An AtomicInteger on the holder is decremented after each element, and the body ends
            // when it reaches zero: a counter of 3 means three elements are processed. Label 1
            // means the receive suspended and the element arrives in resumed. Label 2 means the
            // block suspended on an element and has now finished.
            3 -> {
                val holder = target as d1
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                    } else {
                        // Label 1 resume: the element came through the waiting receive. The block
                        // saved in ˆˆ before suspending runs on it now.
                        val block = ˆˆ as u2be
                        result.getOrThrow()
                        ˆˆ = null
                        ــ = 2
                        if (block.invoke(resumed, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached after the block has handled an element, either at a label-2 resume
                    // or right after a label-1 resume. Reaching zero ends the body; otherwise
                    // control falls into the loop to receive the next element.
                    if (((holder.ʾʾ as androidx.webkit.internal.u2ce).ʻʻ as AtomicInteger).decrementAndGet() == 0) {
                        return resultUnit
                    }
                } else {
                    result.getOrThrow()
                    // On the first run the counter must already be positive; otherwise the body
                    // throws before receiving anything.
                    if (((holder.ʾʾ as androidx.webkit.internal.u2ce).ʻʻ as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Each pass first calls a helper with the holder's ʽʽ value, then receives one
                // element and hands it to the block.
                outer@ while (true) {
                    kotlinx.coroutines.ufe73.ˉ((holder.ʽʽ as kotlinx.coroutines.u2071).ˋ())
                    val block = holder.ʼʼ as u2be
                    val channel = holder.ʿʿ as kotlinx.coroutines.channels.u2be
                    // The block is saved in ˆˆ so that, if the receive suspends, the label-1
                    // resume can find it again.
                    ˆˆ = block
                    ــ = 1
                    // Receive the next element from the channel, suspending while none is available.
                    val receivers = kotlinx.coroutines.channels.u2be.ʼʼ
                    val heads = kotlinx.coroutines.channels.u2be.ˆˆ
                    // Local pointer to the current receive segment. It is replaced when a claimed
                    // index falls in a different segment.
                    var segment = heads.get(channel) as kotlinx.coroutines.channels.u2cf
                    // The loop runs while ﹳ() on the channel is false. When it turns true, the
                    // loop exits and the body throws the value from ᴵ().
                    while (!channel.ﹳ()) {
                        // Each attempt claims a distinct receive index through the atomic updater,
                        // so concurrent receivers do not target the same cell.
                        val index = receivers.getAndIncrement(channel)
                        val segmentSize = kotlinx.coroutines.channels.u2c6.ʼ.toLong()
                        // The index splits into a segment id and a cell within it. With a segment
                        // size of 4, index 10 maps to segment 2, cell 2.
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.ʼʼ != segmentId) {
                            // A null from ٴ means no segment for this id is available, so the
                            // index is abandoned and a new one is claimed.
                            segment = channel.ٴ(segmentId, segment) ?: continue
                        }
                        // The first attempt passes no waiter. Its result is either an element or
                        // one of the marker objects compared below.
                        var element = channel.ʾʾ(segment, cell, index, null)
                        val failed = kotlinx.coroutines.channels.u2c6.ˑ
                        // Without a waiter, this marker is not an accepted outcome, so the body
                        // throws.
                        if (element === failed) {
                            throw IllegalStateException("unexpected")
                        }
                        val retry = kotlinx.coroutines.channels.u2c6.ـ
                        // Retry marker: this cell gave nothing. If the index is below ᵔ(), the
                        // segment gets ʻ() before the next index is tried.
                        if (element === retry) {
                            if (index < channel.ᵔ()) {
                                segment.ʻ()
                            }
                            continue
                        }
                        // Suspend marker: a continuation cont is built from this coroutine, and
                        // the same cell is tried again with cont as the waiter.
                        if (element === kotlinx.coroutines.channels.u2c6.י) {
                            val cont = kotlinx.coroutines.ufe73.ˑ(androidx.activity.result.u2c8.ᵢ(this))
                            try {
                                var received = channel.ʾʾ(segment, cell, index, cont)
                                // With a waiter, this marker leads to cont.ʻ(segment, cell), and
                                // the outcome is read from cont below.
                                if (received === failed) {
                                    cont.ʻ(segment, cell)
                                } else {
                                    var resume = true
                                    // Retry with a waiter: new indices are claimed from the head
                                    // segment until one of three things happens. A cell yields an
                                    // element, the channel check ﹳ() turns true, or cont is
                                    // registered in a cell. resume stays true only in the first
                                    // case.
                                    if (received === retry) {
                                        if (index < channel.ᵔ()) {
                                            segment.ʻ()
                                        }
                                        var current = heads.get(channel) as kotlinx.coroutines.channels.u2cf
                                        while (true) {
                                            if (channel.ﹳ()) {
                                                // When the check is true, cont is given a value
                                                // built from ᴵ(), and resume is cleared so cont is
                                                // not given an element as well.
                                                cont.ˈ(io.reactivex.rxjava3.core.u2bc.ʻ(channel.ᴵ()))
                                                resume = false
                                                break
                                            }
                                            val nextIndex = receivers.getAndIncrement(channel)
                                            val nextSize = kotlinx.coroutines.channels.u2c6.ʼ.toLong()
                                            val nextId = nextIndex / nextSize
                                            val nextCell = (nextIndex % nextSize).toInt()
                                            val next: kotlinx.coroutines.channels.u2cf
                                            if (current.ʼʼ != nextId) {
                                                next = channel.ٴ(nextId, current) ?: continue
                                            } else {
                                                next = current
                                            }
                                            received = channel.ʾʾ(next, nextCell, nextIndex, cont)
                                            if (received === kotlinx.coroutines.channels.u2c6.ˑ) {
                                                cont.ʻ(next, nextCell)
                                                resume = false
                                                break
                                            }
                                            // Another empty cell: the segment is advanced the same
                                            // way as on the first attempt, and the scan continues
                                            // from the segment just used.
                                            if (received === kotlinx.coroutines.channels.u2c6.ـ) {
                                                if (nextIndex < channel.ᵔ()) {
                                                    next.ʻ()
                                                }
                                                current = next
                                                continue
                                            }
                                            if (received === kotlinx.coroutines.channels.u2c6.י) {
                                                // The suspend marker is not accepted once a waiter
                                                // has been passed, so it is rejected here as well.
                                                throw IllegalStateException("unexpected")
                                            }
                                            next.ʻ()
                                            break
                                        }
                                    } else {
                                        segment.ʻ()
                                    }
                                    // cont.ˏ hands over an element only if one was taken. In the
                                    // register and channel-check paths, cont has already been
                                    // given its outcome.
                                    if (resume) {
                                        cont.ˏ(received, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                // A failure while setting up the wait calls ᴵᴵ() on cont before
                                // the error is rethrown, so cont is not left pending.
                                cont.ᴵᴵ()
                                throw e
                            }
                            // Reads cont's outcome. It is either the suspension marker, in which
                            // case the body returns and later resumes at label 1 with the element,
                            // or the element itself.
                            element = cont.ᵔ()
                        } else {
                            segment.ʻ()
                        }
                        if (element === suspended) {
                            return suspended
                        }
                        // ˆˆ is cleared before the block runs, so a label-2 resume needs only the
                        // counter on the holder.
                        ˆˆ = null
                        ــ = 2
                        // An element arrived without suspension, so the block runs inline. The
                        // counter is then handled the same way as after a label-2 resume.
                        if (block.invoke(element, this) === suspended) {
                            return suspended
                        }
                        if (((holder.ʾʾ as androidx.webkit.internal.u2ce).ʻʻ as AtomicInteger).decrementAndGet() == 0) {
                            return resultUnit
                        }
                        continue@outer
                    }
                    // Reached only when the channel check ﹳ() ends the receive loop.
                    throw channel.ᴵ()
                }
            }
            // Builds a flow from the source held by the ˉˉ object and a transform, then collects
            // it with a paging collector. The collector shares a lastIndex that starts at
            // Int.MIN_VALUE.
            4 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = ˆˆ as kotlinx.coroutines.flow.u2c6
                    val lastIndex = Ref.IntRef()
                    lastIndex.element = Int.MIN_VALUE
                    val source = (target as androidx.constraintlayout.motion.widget.u2c9u2c9).ʿʿ as kotlinx.coroutines.flow.u1d35u1d35
                    val transform = u640(2, null, 1)
                    val flow = u2bcu2cf(source, transform, 2)
                    // The collector wraps the invocation argument together with lastIndex, so the
                    // index it records stays local to this call.
                    val pagingCollector = androidx.paging.u2ca(lastIndex, collector)
                    ــ = 1
                    if (flow.ʾ(pagingCollector, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Collects the captured flow through a collector built from the ˉˉ object. The IntRef
            // here starts at 0, unlike the Int.MIN_VALUE start in index 4.
            5 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = ˆˆ as kotlinx.coroutines.flow.u2bf
                    val collector = uff9e(1, target as androidx.constraintlayout.motion.widget.u2c9u2c9)
                    ــ = 1
                    val lastIndex = Ref.IntRef()
                    val collected = flow.ʾ(androidx.paging.u2ca(collector, lastIndex), this)
                    // This collapses to COROUTINE_SUSPENDED if collection suspended, and Unit
                    // otherwise.
                    if ((if (collected !== suspended) resultUnit else collected) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Chains several flow stages built from the pager in ˉˉ, starting from its ʽ.ʼʼ
            // source. The result is collected into the scope that arrives as the invocation
            // argument.
            6 -> {
                val pager = target as androidx.paging.u2bbu2bd
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = ˆˆ as u2bcuff9e
                    val refreshSource = pager.ʽ.ʼʼ as u2c9u2c9
                    val refreshLambda = androidx.paging.u674u674(2, null, 0)
                    val refreshFlow = u2bcu2cf(refreshLambda, refreshSource)
                    val generationLambda = androidx.paging.u2cf(pager, null, 1)
                    val generations = androidx.paging.uff9euff9e(refreshFlow, generationLambda, null)
                    val generationFlow = com.google.android.material.internal.uff9e(generations)
                    // The generation flow is wrapped before the mapping stage; the mapping lambda
                    // captures the pager for that step.
                    val wrapped = WrappedFlow(generationFlow, 1)
                    val mapLambda = androidx.paging.u2cf(null, pager, 2)
                    val flow = androidx.paging.u1427u1427.ʿ(androidx.paging.ufe76(wrapped, mapLambda, null, 1))
                    val collector = androidx.paging.ufe76ufe76(scope)
                    ــ = 1
                    if (flow.ʾ(collector, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Collects the flow derived from the captured object's ˈ member, using a collector
            // over the scope in ˉˉ. The body finishes when that collection completes.
            7 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = kotlinx.coroutines.flow.u2c8u2c8.ˈ((ˆˆ as u2bbu1d35).ˈ)
                    val collector = uff9e(3, target as u2bcuff9e)
                    ــ = 1
                    if (flow.ʾ(collector, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Collects the captured object's ʾ flow with a collector built around the channel in
            // ˉˉ.
            8 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = (ˆˆ as u2bbu1d35).ʾ
                    val collector = uff9e(4, target as kotlinx.coroutines.channels.u2be)
                    ــ = 1
                    if (flow.ʾ(collector, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Runs the block through a helper, then calls into the channel. It calls ˋ(null) when
            // the block completes normally and ˎ(error, false) when the block or ˋ throws.
            // Failures are routed to the channel and are not rethrown.
            9 -> {
                val channel = ˆˆ as kotlinx.coroutines.channels.u2be
                val state = ــ
                val error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        channel.ˎ(e, false)
                        return resultUnit
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val block = u1d54(channel, (target as SuspendLambda) as Function2<Any?, Any?, Any?>, null)
                        ــ = 1
                        if (kotlinx.coroutines.ufe73.ˈ(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        channel.ˎ(e, false)
                        return resultUnit
                    }
                }
                // ˋ(null) can throw as well; that error is passed to ˎ in the same way.
                try {
                    channel.ˋ(null)
                    return resultUnit
                } catch (e: Throwable) {
                    error = e
                }
                channel.ˎ(error, false)
                return resultUnit
            }
            // Passes the Uri to the measurement manager held by the captured object and returns
            // Unit once that call finishes.
            10 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = (ˆˆ as androidx.privacysandbox.ads.adservices.java.measurement.u2bc).ʻ
                    val uri = target as Uri
                    ــ = 1
                    if (manager.ʾ(uri, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Returns the topics manager's result for the request in ˉˉ, either directly or as the
            // value delivered on resume.
            11 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    suspended = resumed
                } else {
                    result.getOrThrow()
                    val manager = (ˆˆ as androidx.privacysandbox.ads.adservices.java.topics.u2bb).ʻ
                    val request = target as androidx.privacysandbox.ads.adservices.topics.u2bb
                    ــ = 1
                    val topics = manager.ʼ(request, this)
                    if (topics !== suspended) {
                        suspended = topics
                    }
                }
                return suspended
            }
            // Runs a Room helper on the captured database and calls onFinished once per run: after
            // success, or before rethrowing a failure. A suspension defers the call to the resume,
            // and a resume with a failure still triggers it.
            12 -> {
                val onFinished = target as Function0<*>
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        onFinished.invoke()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val database = ˆˆ as androidx.room.u2c8u2c8
                        ــ = 1
                        val tables = androidx.room.u2c8u2c8.ʼ(database, this)
                        if (tables === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onFinished.invoke()
                        throw e
                    }
                }
                onFinished.invoke()
                return resultUnit
            }
            // Hands the Room connection in ˉˉ to the captured block and returns the block's
            // result.
            13 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    suspended = resumed
                } else {
                    result.getOrThrow()
                    val block = ˆˆ as Function2<Any?, Any?, Any?>
                    val connection = target as androidx.room.coroutines.u1d35
                    ــ = 1
                    val invoked = block.invoke(connection, this)
                    if (invoked !== suspended) {
                        suspended = invoked
                    }
                }
                return suspended
            }
            // Reads the ObjectRef element once, at start, and passes it to the block. Later
            // changes to the ref are not seen by this call.
            14 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    suspended = resumed
                } else {
                    result.getOrThrow()
                    val block = ˆˆ as Function2<Any?, Any?, Any?>
                    val value = (target as Ref.ObjectRef<*>).element
                    ــ = 1
                    val invoked = block.invoke(value, this)
                    if (invoked !== suspended) {
                        suspended = invoked
                    }
                }
                return suspended
            }
            // Builds a flow from the owner's tracker and the activity in ˉˉ, wraps it with the
            // owner through further flow helpers, and collects it with a collector tied to the
            // owner.
            15 -> {
                val owner = ˆˆ as androidx.slidingpanelayout.widget.u2bc
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val tracker = owner.ʻ
                    val activity = target as Activity
                    val layoutLambda = u2c8(tracker, activity, null, 1)
                    val layoutFlow = com.google.android.material.internal.uff9e(layoutLambda)
                    val flow = kotlinx.coroutines.flow.u2c8u2c8.ˉ(androidx.paging.u1427(12, layoutFlow, owner))
                    val collector = uff9e(5, owner)
                    ــ = 1
                    if (flow.ʾ(collector, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            16 -> {
            }
            // Asks the view model's repository to update the wallpaper with false as the flag;
            // index 29 makes the same call with true from the preview view model.
            17 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = (ˆˆ as WallpaperViewModel).repository
                    val wallpaper = target as Wallpaper
                    ــ = 1
                    if (repository.updateWallpaper(wallpaper, false, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Submits the invocation argument, a paging data value, to the category activity's
            // adapter. This is the collector body that index 19 creates.
            18 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pagingData = ˆˆ as u2bbufe76
                    val pagingAdapter = (target as CategoryActivity).adapter
                    ــ = 1
                    if (pagingAdapter.ᴵᴵ(pagingData, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Gets or creates the trigger flow for the category, maps it to paged data through the
            // view model, and collects the pages into the adapter through an index-18 lambda.
            19 -> {
                val activity = ˆˆ as CategoryActivity
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = activity.viewModel
                    // The category id as text keys the trigger map, so repeated calls for the same
                    // category reuse one trigger.
                    val id = (target as Category).id.toString()
                    val callback = CategoryActivityLambda(activity, 3)
                    // One refresh trigger per category id, created on first use.
                    val triggers = viewModel.categoryFlows
                    var trigger = triggers.get(id)
                    if (trigger == null) {
                        // A new trigger starts with the current time in milliseconds. Later calls
                        // for the same id take the stored trigger instead.
                        trigger = kotlinx.coroutines.flow.u2c8u2c8.ʼ(System.currentTimeMillis())
                        triggers.put(id, trigger)
                    }
                    val pages = androidx.paging.u1427u1427.ʼ(
                        kotlinx.coroutines.flow.u2c8u2c8.ـ(
                            trigger as kotlinx.coroutines.flow.u2bdu2bd,
                            PagerFlowLambda(null, viewModel, id, callback, 0)
                        ),
                        androidx.lifecycle.u2cfu2cf.ˈ(viewModel)
                    )
                    // Index-18 lambda with the activity in ˉˉ and no completion. Each time it is
                    // invoked, create stores the collected value in ˆˆ before the body runs.
                    val collector = u2be(activity, null, 18)
                    ــ = 1
                    if (kotlinx.coroutines.flow.u2c8u2c8.ˆ(pages, collector, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Checks isPremium twice. A true first result hides an image in the binding. The
            // second check is awaited with the adapter saved in ˆˆ, and ˆ() on the adapter runs
            // once it returns.
            20 -> {
                val activity = target as CategoryActivity
                val state = ــ
                val premium: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val pagingAdapter = ˆˆ as WallpaperPagingAdapter
                        result.getOrThrow()
                        // Label 2 resume: the second check is done, so only the adapter step is
                        // left.
                        pagingAdapter.ˆ()
                        return resultUnit
                    }
                    result.getOrThrow()
                    premium = resumed
                } else {
                    result.getOrThrow()
                    val sessionProvider = activity.sessionProvider
                    ــ = 1
                    premium = sessionProvider.isPremium(this)
                    if (premium === suspended) {
                        return suspended
                    }
                }
                // A true result hides the ImageView held by the binding's ʾ object; a false result
                // leaves its visibility unchanged.
                if (premium as Boolean) {
                    val binding = activity.binding
                    ((binding.ʾ as androidx.work.impl.constraints.trackers.u2c9).ʽʽ as ImageView).visibility = View.GONE
                }
                val pagingAdapter = activity.adapter
                val sessionProvider = activity.sessionProvider
                // The adapter is saved in ˆˆ so the label-2 resume can reach it without going
                // through the activity again.
                ˆˆ = pagingAdapter
                ــ = 2
                val refreshed = sessionProvider.isPremium(this)
                if (refreshed === suspended) {
                    return suspended
                }
                pagingAdapter.ˆ()
                return resultUnit
            }
            // Download-screen version of index 20. The second isPremium result is copied into the
            // adapter's isPremium before ˆ() runs.
            21 -> {
                val activity = target as DownloadActivity
                val state = ــ
                val premium: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val downloadAdapter = ˆˆ as DownloadAdapter
                        result.getOrThrow()
                        // The resumed value must be a Boolean here, as on the inline path below.
                        downloadAdapter.isPremium = resumed as Boolean
                        downloadAdapter.ˆ()
                        return resultUnit
                    }
                    result.getOrThrow()
                    premium = resumed
                } else {
                    result.getOrThrow()
                    val sessionProvider = activity.sessionProvider
                    ــ = 1
                    premium = sessionProvider.isPremium(this)
                    if (premium === suspended) {
                        return suspended
                    }
                }
                if (premium as Boolean) {
                    val binding = activity.binding
                    ((binding.ʾ as androidx.work.impl.constraints.trackers.u2c9).ʽʽ as ImageView).visibility = View.GONE
                }
                val downloadAdapter = activity.adapter
                val sessionProvider = activity.sessionProvider
                ˆˆ = downloadAdapter
                ــ = 2
                val refreshed = sessionProvider.isPremium(this)
                if (refreshed === suspended) {
                    return suspended
                }
                downloadAdapter.isPremium = refreshed as Boolean
                downloadAdapter.ˆ()
                return resultUnit
            }
            // Favorites-screen version of index 21, with the same two checks and the same handover
            // to the adapter.
            22 -> {
                val activity = target as FavoriteActivity
                val state = ــ
                val premium: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val favoriteAdapter = ˆˆ as FavoriteAdapter
                        result.getOrThrow()
                        favoriteAdapter.isPremium = resumed as Boolean
                        favoriteAdapter.ˆ()
                        return resultUnit
                    }
                    result.getOrThrow()
                    premium = resumed
                } else {
                    result.getOrThrow()
                    val sessionProvider = activity.sessionProvider
                    ــ = 1
                    premium = sessionProvider.isPremium(this)
                    if (premium === suspended) {
                        return suspended
                    }
                }
                if (premium as Boolean) {
                    val binding = activity.binding
                    ((binding.ʾ as androidx.work.impl.constraints.trackers.u2c9).ʽʽ as ImageView).visibility = View.GONE
                }
                val favoriteAdapter = activity.adapter
                val sessionProvider = activity.sessionProvider
                ˆˆ = favoriteAdapter
                ــ = 2
                val refreshed = sessionProvider.isPremium(this)
                if (refreshed === suspended) {
                    return suspended
                }
                favoriteAdapter.isPremium = refreshed as Boolean
                favoriteAdapter.ˆ()
                return resultUnit
            }
            // Awaits one isPremium call for the popular fragment, then calls ˆ() on the adapter
            // saved in ˆˆ across the suspension.
            23 -> {
                val state = ــ
                val pagingAdapter: WallpaperPagingAdapter
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pagingAdapter = ˆˆ as WallpaperPagingAdapter
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val fragment = target as PopularFragment
                    pagingAdapter = fragment.adapter
                    val sessionProvider = fragment.sessionProvider
                    ˆˆ = pagingAdapter
                    ــ = 1
                    if (sessionProvider.isPremium(this) === suspended) {
                        return suspended
                    }
                }
                pagingAdapter.ˆ()
                return resultUnit
            }
            // Popular-fragment counterpart of index 18: hands each paging data value to that
            // fragment's adapter.
            24 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pagingData = ˆˆ as u2bbufe76
                    val pagingAdapter = (target as PopularFragment).adapter
                    ــ = 1
                    if (pagingAdapter.ᴵᴵ(pagingData, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Type-fragment counterpart of index 23.
            25 -> {
                val state = ــ
                val pagingAdapter: WallpaperPagingAdapter
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pagingAdapter = ˆˆ as WallpaperPagingAdapter
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val fragment = target as TypeFragment
                    pagingAdapter = fragment.adapter
                    val sessionProvider = fragment.sessionProvider
                    ˆˆ = pagingAdapter
                    ــ = 1
                    if (sessionProvider.isPremium(this) === suspended) {
                        return suspended
                    }
                }
                pagingAdapter.ˆ()
                return resultUnit
            }
            // Type-fragment counterpart of index 18. This is the collector body that index 27
            // creates.
            26 -> {
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pagingData = ˆˆ as u2bbufe76
                    val pagingAdapter = (target as TypeFragment).adapter
                    ــ = 1
                    if (pagingAdapter.ᴵᴵ(pagingData, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
            // Like index 19, but keyed directly by the type id string from ˆˆ. A null type id ends
            // the body at once without collecting anything.
            27 -> {
                val typeId = ˆˆ as String?
                val fragment = target as TypeFragment
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (typeId != null) {
                        val viewModel = fragment.viewModel
                        val callback = TypeFragmentLambda(fragment, 1)
                        // One refresh trigger per type id, created on first use.
                        val triggers = viewModel.typeFlows
                        var trigger = triggers.get(typeId)
                        if (trigger == null) {
                            trigger = kotlinx.coroutines.flow.u2c8u2c8.ʼ(System.currentTimeMillis())
                            triggers.put(typeId, trigger)
                        }
                        val pages = androidx.paging.u1427u1427.ʼ(
                            kotlinx.coroutines.flow.u2c8u2c8.ـ(
                                trigger as kotlinx.coroutines.flow.u2bdu2bd,
                                PagerFlowLambda(null, viewModel, typeId, callback, 1)
                            ),
                            androidx.lifecycle.u2cfu2cf.ˈ(viewModel)
                        )
                        // Index-26 lambda with the fragment in ˉˉ. create stores each collected
                        // value in its ˆˆ.
                        val collector = u2be(fragment, null, 26)
                        ــ = 1
                        if (kotlinx.coroutines.flow.u2c8u2c8.ˆ(pages, collector, this) === suspended) {
                            resultUnit = suspended
                        }
                    }
                }
                return resultUnit
            }
            // Reads the preview flag at label 1 and premium status at label 2, storing each on the
            // activity. Only after both reads does it update the slide adapter and the image.
            28 -> {
                val activity = target as SlidePreviewActivity
                val state = ــ
                val premiumOwner: SlidePreviewActivity
                val premium: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    premiumOwner = ˆˆ as SlidePreviewActivity
                    result.getOrThrow()
                    premium = resumed
                } else {
                    val flagOwner: SlidePreviewActivity
                    val flag: Any?
                    if (state != 0) {
                        flagOwner = ˆˆ as SlidePreviewActivity
                        result.getOrThrow()
                        flag = resumed
                    } else {
                        result.getOrThrow()
                        val sessionProvider = activity.sessionProvider
                        ˆˆ = activity
                        ــ = 1
                        flag = sessionProvider.getPreviewFlag(this)
                        if (flag === suspended) {
                            return suspended
                        }
                        flagOwner = activity
                    }
                    // The flag is stored before premium is requested, so the check on previewFlag
                    // below sees this run's value.
                    flagOwner.previewFlag = flag as Boolean
                    val sessionProvider = activity.sessionProvider
                    ˆˆ = activity
                    ــ = 2
                    premium = sessionProvider.isPremium(this)
                    if (premium === suspended) {
                        return suspended
                    }
                    premiumOwner = activity
                }
                premiumOwner.isPremium = premium as Boolean
                // When previewFlag is false, the slide adapter copies the premium value and ˆ()
                // runs. When it is true, the adapter is left unchanged.
                if (!activity.previewFlag) {
                    val slideAdapter = activity.slideAdapter
                    slideAdapter.isPremium = activity.isPremium
                    slideAdapter.ˆ()
                }
                // Premium hides the ImageView under the binding's ــ object, a different binding
                // member from the one the list screens use.
                if (activity.isPremium) {
                    val binding = activity.binding
                    ((binding.ــ as androidx.work.impl.constraints.trackers.u2c9).ʽʽ as ImageView).visibility = View.GONE
                }
                return resultUnit
            }
            else -> {
                // Index 29 and any other index not matched above: the same repository update as
                // index 17, but from the preview view model and with true as the flag.
                val state = ــ
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = (ˆˆ as PreviewViewModel).repository
                    val wallpaper = target as Wallpaper
                    ــ = 1
                    if (repository.updateWallpaper(wallpaper, true, this) === suspended) {
                        resultUnit = suspended
                    }
                }
                return resultUnit
            }
        }
    }
}
