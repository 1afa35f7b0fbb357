/*
 * Replays a LoaderLayout call with a stored Modifier, two float values and the caller's changed
 * mask given its low bit.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class SpacerContent implements Function2 {
    public final Modifier label;
    public final float start;
    public final float end;
    public final int changed;

    public SpacerContent(Modifier label, float start, float end, int changed) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        // The flags argument of invoke is ignored. Only the stored changed mask reaches
        // updateChangedFlags.
        AnimatedLoaderKt.LoaderLayout(this.label, this.start, this.end, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
