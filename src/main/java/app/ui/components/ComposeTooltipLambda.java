/*
 * Draws a circular icon from a resource, tinted with the theme's primary content color and
 * described by a localized more-info string. invoke takes a Composer and a flags Integer, and
 * skips its work when the flags allow it. Otherwise it reads the color and string from the
 * composition, builds a tagged, padded, sized and clipped modifier, and passes it all to
 * ComponentsKt2.icon.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import clipping.Clip;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function2;
import layout.PaddingModifier;
import layout.Paddings;
import resources.Logger2;
import shapes.RoundedShapes;
import androidx.compose.ui.Modifier;

public final class ComposeTooltipLambda implements Function2 {
    public final int iconRes;
    public final float horizontalPadding;
    public final float size;

    /**
     * The constructor argument order differs from the field order: the padding and size floats
     * come first and the icon resource last.
     */
    public ComposeTooltipLambda(float horizontalPadding, float size, int iconRes) {
        this.iconRes = iconRes;
        this.horizontalPadding = horizontalPadding;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Low two bits equal to 2 mean the body may skip: flags 2 gives false, 0 or 3 gives true,
        // and bit 0 is passed on separately.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            AppTheme.Companion.getClass();
            long color = ThemeAccessors.getMode(composer).content.primary;
            String description = Logger2.stringResource(composer, R.string.general_more_info);
            // horizontalPadding goes through paddingWithDefaults with 0 as its other value, then
            // size and the circle clip are layered on in that order, each wrapping the modifier
            // before it.
            Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTooltip")
                    .then(Clip.clip(PaddingModifier.size(Paddings.paddingWithDefaults(Modifier.Companion, this.horizontalPadding, 0.0F, 2), this.size), RoundedShapes.circle));
            ComponentsKt2.icon(this.iconRes, color, description, modifier, composer, 0, 0);
        } else {
            // skipToGroupEnd leaves the group's earlier output as it was.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
