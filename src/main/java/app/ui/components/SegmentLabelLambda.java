/*
 * Draws one segment's icon as composable content: the captured index and color go to
 * ComponentsKt2.icon with the captured modifier padded by the captured amount, unless the composer
 * decides the group can be skipped.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;
import app.layout.PaddingModifier;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Composable content that draws the label icon of a segment with padding applied.
 */
public final class SegmentLabelLambda implements Function2 {

    public final float $padding;
    public final int $index;
    public final long $color;
    public final Modifier $modifier;

    public SegmentLabelLambda(float padding, int index, long color, Modifier modifier) {
        this.$index = index;
        this.$color = color;
        this.$modifier = modifier;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int flags = (Integer) changed;
        // The low two bits of changed equal 2 only when the caller reports nothing changed; only
        // then may shouldExecute allow skipping, and bit 0 is passed along with it.
        boolean shouldRun = (flags & 3) != 2;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) currentComposer;
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            Modifier labelModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(PaddingModifier.padded(this.$modifier, this.$padding));
            ComponentsKt2.icon(this.$index, this.$color, null, labelModifier, currentComposer, 384, 0);
            return UnitValue.INSTANCE;
        } else {
            // Skipping must still move the composer past this group so the slot table stays
            // aligned.
            composerImpl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
    }
}
