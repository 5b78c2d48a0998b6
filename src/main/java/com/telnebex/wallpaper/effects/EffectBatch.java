package com.telnebex.wallpaper.effects;

import java.util.ArrayList;

/**
 * Mutable transform and alpha, plus an untyped layer list.
 */
public final class EffectBatch {
    public float posX;
    public float posY;
    public float posZ;
    public float scale;
    public float rotation;
    public float alpha;
    public ArrayList layers;
}
