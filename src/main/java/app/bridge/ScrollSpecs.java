/*
 * Attaches PlacementAnimations to a modifier. It is built from three motion specs created with the
 * same 0 and 400 arguments; only the middle spec gets an IntOffset. The ScrollSpecs argument is
 * not read.
 */
package app.bridge;

import app.density.IntOffset;

import g9.PlacementAnimations;

import u8.AnimationRunner;
import u8.MotionSpec;

import androidx.compose.ui.Modifier;

public final class ScrollSpecs {
    public static final ScrollSpecs instance = new ScrollSpecs();

    public static Modifier applyScrollSpecs(ScrollSpecs scrollSpecs, Modifier modifier2) {
        MotionSpec firstSpec = AnimationRunner.createSpec(0.0F, 400.0F, null, 5);
        long threshold = 1;
        // Packs the same value as x (high 32 bits) and y (low 32 bits).
        IntOffset intOffset = new IntOffset(threshold & 0xFFFFFFFFL | threshold << 32);
        MotionSpec offsetSpec = AnimationRunner.createSpec(0.0F, 400.0F, intOffset, 1);
        MotionSpec lastSpec = AnimationRunner.createSpec(0.0F, 400.0F, null, 5);
        return modifier2.then(new PlacementAnimations(firstSpec, offsetSpec, lastSpec));
    }
}
