/*
 * Reports an effect's current X, Y, Z offsets and scale; advance moves it forward.
 */
package com.telnebex.wallpaper.interfaces;

public interface Effect {
    float offsetX();
    float offsetY();
    float offsetZ();
    float scale();
    void advance();
}
