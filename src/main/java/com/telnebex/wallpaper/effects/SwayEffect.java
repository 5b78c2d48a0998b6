/*
 * The kind is fixed at construction and selects which Effect output moves. Every other output
 * stays neutral, with offset 0 and scale 1. All kinds advance time by the same 0.016 per call, so
 * the periods below are in those time units.
 */
package com.telnebex.wallpaper.effects;

import com.telnebex.wallpaper.interfaces.Effect;

/** Periodic motion; the kind selects a circular sway, a yaw swing or a scale pulse. */
public final class SwayEffect implements Effect {

    public float time;
    public float amplitude;
    /**
     * 0 selects the sway and 1 the swing. Any other value selects the pulse.
     */
    public final int kind;

    public SwayEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public float offsetX() {
        switch (this.kind) {
            case 0:
                // With the cosine on Y the offset traces a circle of
                // radius amplitude, one turn per 4π (about 12.6) time units.
                float f = this.amplitude;
                return ((float) Math.sin(this.time * 0.5f)) * f;
            case 1:
                return 0.0f;
            default:
                return 0.0f;
        }
        
    }

    @Override
    public float offsetY() {
        switch (this.kind) {
            case 0:
                float f = this.amplitude;
                return ((float) Math.cos(this.time * 0.5f)) * f;
            case 1:
                return 0.0f;
            default:
                return 0.0f;
        }
        
    }

    @Override
    public float offsetZ() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            case 1:
                // Kind 1 swings on Z with a peak of 5 × amplitude and a period of 2 time units,
                // which is 125 advance calls.
                float f = 5.0f * this.amplitude;
                return ((float) Math.sin((this.time * 0.5f) * 6.2831855f)) * f;
            default:
                return 0.0f;
        }
        
    }

    @Override
    public float scale() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            case 1:
                return 1.0f;
            default:
                // The pulse period is 1 time unit, or 62.5 calls. With amplitude 1, scale stays
                // between 0.96 and 1.04.
                float f = 0.04f * this.amplitude;
                return (((float) Math.sin(this.time * 2.0f * 3.1415927f)) * f) + 1.0f;
        }
        
    }

    @Override
    public void advance() {
        // Every branch takes the same step, so switching the kind would not change the rate.
        switch (this.kind) {
            case 0:
                this.time += 0.016f;
                return;
            case 1:
                this.time += 0.016f;
                return;
            default:
                this.time += 0.016f;
                return;
        }
        
    }
}
