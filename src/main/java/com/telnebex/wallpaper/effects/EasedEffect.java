/*
 * Eases a layer's scale from 1 toward targetScale. advance moves elapsed forward until it reaches
 * DURATION. scale maps elapsed to a progress t in [0,1], shapes t with the chosen easing, then
 * interpolates. All three offsets are zero, so this effect only changes size.
 */
package com.telnebex.wallpaper.effects;

import com.telnebex.wallpaper.utils.Interpolator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

import com.telnebex.wallpaper.interfaces.Effect;

/**
 * Animates the scale over a fixed duration using the chosen easing curve;
 * the result never drops below 1.0.
 */
public final class EasedEffect implements Effect {

    /**
     * At 0.016 per advance, the animation lasts 125 calls.
     */
    private static final float DURATION = 2.0f;

    public float targetScale;
    public Easing easing;
    public float elapsed;
    /**
     * Becomes true once elapsed reaches DURATION. After that advance leaves elapsed unchanged, so
     * scale holds its final value.
     */
    public boolean finished;

    @Override
    public float offsetX() {
        return 0f;
    }

    @Override
    public float offsetY() {
        return 0f;
    }

    @Override
    public float offsetZ() {
        return 0f;
    }

    @Override
    public float scale() {
        // Clamping keeps t in [0,1] even when elapsed was set directly below 0 or past DURATION.
        float t = RangesKt.coerceIn(this.elapsed / DURATION, 0f, 1f);
        float k;
        // Switching on a null easing throws NullPointerException.
        switch (this.easing) {
            case EXPO:
                // Example: t = 0.5 gives 1 − 2^−5 ≈ 0.969. t = 1 is special-cased so k ends at
                // exactly 1, which the formula alone only approaches (1 − 2^−10).
                k = (t == 1f) ? 1f : 1f - (float) Math.pow(2.0, -10 * t);
                break;
            case BACK: {
                float c1 = 1.70158f, c3 = 2.70158f;
                // Because c3 = c1 + 1, k is 0 at t = 0 and 1 at t = 1. In between it rises above
                // 1, for example about 1.046 at t = 0.8.
                k = c3 * (float) Math.pow(t - 1f, 3) + 1f + c1 * (float) Math.pow(t - 1f, 2);
                break;
            }
            case ELASTIC: {
                if (t == 0f || t == 1f) {
                    k = t;
                } else {
                    // asin(1) is π/2, so s = p/4 = 0.075 and the sine term is a decaying
                    // oscillation with period 0.3 in t.
                    double p = 0.3f, s = p / (2 * Math.PI) * (float) Math.asin(1f / 1f);
                    k = (float) (1f * Math.pow(2.0, -10 * t)
                            * Math.sin(2 * Math.PI / p * (t - s)) + 1f);
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        float scale = Interpolator.lerp(1f, this.targetScale, k, this.targetScale);
        return scale < 1f ? 1f : scale;
    }

    @Override
    public void advance() {
        if (this.finished) return;
        this.elapsed += 0.016f;
        if (this.elapsed >= DURATION) {
            this.elapsed = DURATION;
            this.finished = true;
        }
    }
}
