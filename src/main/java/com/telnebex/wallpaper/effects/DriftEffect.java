/*
 * Moves a layer around a circle of radius 0.02 × amplitude, with sin on X and cos on Y, and
 * completes one turn every 1/frequency time units. Each advance adds 0.016 to time, so with
 * frequency 0.5 a turn takes 125 calls.
 */
package com.telnebex.wallpaper.effects;

import com.telnebex.wallpaper.interfaces.Effect;

/** Circular translate around the center. */
public final class DriftEffect implements Effect {

    public float time;
    public float amplitude;

    public float frequency;

    @Override
    public float offsetX() {
        // Example: amplitude 10 gives a radius of 0.2.
        float f = this.amplitude * 0.02f;
        return (((float) Math.sin((this.time * this.frequency) * 6.2831855f)) * f);
    }

    @Override
    public float offsetY() {
        float f = this.amplitude * 0.02f;
        return (((float) Math.cos((this.time * this.frequency) * 6.2831855f)) * f);
    }

    @Override
    public float offsetZ() {
        return 0.0f;
    }

    @Override
    public float scale() {
        return 1.0f;
    }

    @Override
    public void advance() {
        this.time += 0.016f;
    }
}
