package com.telnebex.wallpaper.effects

import com.telnebex.wallpaper.interfaces.Effect

/**
 * Changes the effect list of a batch. Both calls run on the GL thread; the prefs listener only
 * swaps the list for a new one.
 */
class EffectStateHolder(private val batch: EffectBatch) {
    fun modifyBatch(block: MutableList<Effect>.() -> Unit) = batch.layers.block()

    /** Runs after each frame's advance, to drop the effects that have finished. */
    fun whenFinished(block: MutableList<Effect>.() -> Unit) = batch.layers.block()
}
