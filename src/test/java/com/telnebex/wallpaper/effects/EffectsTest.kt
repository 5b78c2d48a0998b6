/*
 * Checks the motion effects with plain JUnit by setting each effect's fields directly and
 * comparing what scale and the offsets return with worked values. The eased helper makes an intro
 * zoom aimed at scale 2 at a chosen elapsed time.
 */
package com.telnebex.wallpaper.effects

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EffectsTest {
    private fun eased(easing: Easing, elapsed: Float) =
        EasedEffect().apply { targetScale = 2f; this.easing = easing; this.elapsed = elapsed }

    @Test
    fun theIntroZoomEasesFromTheTargetToOneAndNeverBelow() {
        assertEquals(2f, eased(Easing.EXPO, 0f).scale(), 1e-6f)
        // The expected value is 2 - 31/32, about 1.031: the zoom has covered 31/32 of the way from
        // 2 down to 1.
        assertEquals(2f - (1f - 1f / 32), eased(Easing.EXPO, 1f).scale(), 1e-5f)
        // a quarter second in, the spring has swung back towards 1 only part of the way
        assertEquals(2f - (1f - 0.5f * Math.sqrt(0.5).toFloat()), eased(Easing.ELASTIC, 0.1f).scale(), 1e-4f)
        // BACK overshoots 1 half-way, which would shrink the picture: it stays at 1
        assertEquals(1f, eased(Easing.BACK, 1f).scale(), 0f)
        val intro = eased(Easing.EXPO, 0f)
        // 126 advances must finish the intro and leave it at exactly 1.
        repeat(126) { intro.advance() }
        assertTrue(intro.finished)
        assertEquals(1f, intro.scale(), 0f)
    }

    @Test
    fun swaysAndDriftFollowTheirCurves() {
        val circle = SwayEffect(0).apply { amplitude = 0.2f; time = Math.PI.toFloat() }
        assertEquals(0.2f, circle.offsetX(), 1e-6f)
        assertEquals(0f, circle.offsetY(), 1e-6f)
        val yaw = SwayEffect(1).apply { amplitude = 0.1f; time = 0.5f }
        assertEquals(0.5f, yaw.offsetZ(), 1e-6f)
        assertEquals(1f, yaw.scale(), 0f)
        val pulse = SwayEffect(2).apply { amplitude = 1f; time = 0.25f }
        assertEquals(1.04f, pulse.scale(), 1e-6f)
        val drift = DriftEffect().apply { amplitude = 5f; frequency = 0.1f; time = 2.5f }
        assertEquals(0.1f, drift.offsetX(), 1e-6f)
        assertEquals(0f, drift.offsetY(), 1e-6f)
        drift.advance()
        // 2.5 + 0.016: one advance adds 0.016 to the drift's time.
        assertEquals(2.516f, drift.time, 1e-6f)
    }
}
