/*
 * Replays a showPendingGenerationPlaceholder call with a captured modifier and two float paddings
 * when Compose invokes it with a composer. The Integer argument is dereferenced only. The flags
 * passed on are changedBits with bit 0 set, put through updateChangedFlags.
 */
package app.generation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SpacingComposable implements Function2 {
    public final Modifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final int changedBits;

    public SpacingComposable(Modifier modifier, float startPadding, float endPadding, int changedBits) {
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {
        Composer $composer_ = (Composer) $composer;
        ((Integer) changedInt).getClass();
        int entry = ComposerKt.updateChangedFlags(this.changedBits | 1);
        // startPadding and endPadding keep their order after the modifier, so swapping the fields
        // would swap the paddings.
        AnimatedLoaderComposables.showPendingGenerationPlaceholder(this.modifier, this.startPadding, this.endPadding, $composer_, entry);
        return Unit.INSTANCE;
    }
}
