package com.telnebex.wallpaper.effects;

/** Easing for {@link EasedEffect}. */
public enum Easing {
    /** Exponential ease-out. */
    EXPO,
    /** Overshoot: eases out, with a slight punch past the target. */
    BACK,
    /** Springy oscillation around the target. */
    ELASTIC
}
