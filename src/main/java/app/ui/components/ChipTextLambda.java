/*
 * Captures the two colors, the text size and the modifier of a ChipComponents.ChipText call and
 * makes that call again on each invoke with the given composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ChipTextLambda implements Function2 {
    public final long textColor;
    public final long background;
    public final float textSize;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ChipTextLambda(long textColor,
            long background,
            float textSize,
            Modifier modifier,
            int changedFlags,
            int defaultFlags) {
        this.textColor = textColor;
        this.background = background;
        this.textSize = textSize;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is added to changedFlags before K, so a stored 0 becomes K(1); defaultFlags goes
        // through as stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChipComponents.ChipText(this.textColor,
                this.background,
                this.textSize,
                this.modifier,
                composer,
                changed,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
