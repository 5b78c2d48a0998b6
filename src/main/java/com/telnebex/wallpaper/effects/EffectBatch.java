package com.telnebex.wallpaper.effects;

import com.telnebex.wallpaper.interfaces.Effect;

import java.util.ArrayList;

/**
 * Mutable transform and alpha, plus the list of effects.
 */
public final class EffectBatch {
    public float posX;
    public float posY = 1f;
    public float posZ;
    public float scale;
    public float rotation;
    public float alpha;
    public ArrayList<Effect> layers = new ArrayList<>();
}
