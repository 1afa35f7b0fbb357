/*
 * Compose content lambda that draws AppComponentsKt.tintedIcon with a captured icon int and a long
 * tint. The modifier is built from the captured $ref and $height. The composer decides from the
 * incoming flag word whether to draw the icon or skip the group.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that draws {@link AppComponentsKt#tintedIcon} in a padded modifier,
 * or skips to the end of the group when the composer need not run.
 */
public final class EmptyStateContent implements Function2 {
    public final int $top;
    public final long $tint;
    public final Modifier $ref;
    public final float $height;

    /**
     * padding is stored in $height and iconRes in $top; the field names differ from the
     * parameters.
     */
    public EmptyStateContent(float padding, int iconRes, long tint, Modifier modifier) {
        this.$top = iconRes;
        this.$tint = tint;
        this.$ref = modifier;
        this.$height = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = (Integer) p2;
        // When the low two bits of the flag word equal 2, composing is not forced: a p2 of 2 gives
        // false, while 3 gives true.
        boolean shouldCompose = (intValue & 3) != 2;
        int changed = intValue & 1;
        ComposerImpl composer = (ComposerImpl) p1;
        if (composer.shouldExecute(shouldCompose, changed)) {
            // Two Sentry-tagged modifiers are chained: the inner one wraps $ref and goes with
            // $height into d_2.l, and that result is appended after the outer tag.
            Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>")
                    .then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(this.$ref), this.$height));
            // The flag words 384 and 0 are fixed, and the third argument is null.
            AppComponentsKt.tintedIcon(this.$top, this.$tint, null, modifier, composer, 384, 0);
        } else {
            // When shouldExecute returns false, nothing is drawn and the composer moves past this
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
