/*
 * Stores an icon resource, a tint, a modifier and a size. Each invoke composes one icon from them,
 * or skips the group when the composer allows it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import app.layout.SizeModifiers;
import app.ui.modifier.Modifier2;
import kotlin.Unit;
import io.sentry.compose.SentryModifier;

// Draws a sized icon with a fixed tint.
public final class ButtonContentLambda implements Function2 {
    public final float spacing;
    public final int iconRes;
    public final Modifier2 modifier;
    public final long tint;

    public ButtonContentLambda(float spacing, int iconRes, long tint, Modifier2 modifier) {
        this.iconRes = iconRes;
        this.tint = tint;
        this.modifier = modifier;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer parent = (Composer) p0;
        int changed = (Integer) p1;
        ComposerImpl composerImpl = (ComposerImpl) parent;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2. In every other case the body runs.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The caller's modifier is sized by spacing and chained after the result of e_2.a.
            Modifier2 wrappedModifier = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>")
                    .then(SizeModifiers.sized(modifier, spacing));

            // No content description is passed for this icon.
            ComponentsKt.icon(iconRes, tint, null, wrappedModifier, parent, 0x180, 0);
        } else {
            // Skipping composes nothing new, and Unit is still returned.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
