/*
 * Composes a tooltip's info icon in the main primary colour, with the localized general_more_info
 * string as its description. The modifier combines a horizontal offset, a size and a clip. The
 * body is skipped when the composer allows it.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;
import app.blueprints.ScriptUtils;
import app.clip.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import app.layout.LayoutModifiersKt;
import app.layout.SizeModifiers;
import app.scale.ContentScaleDefaults;
import app.theme.ThemeAccessors;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import kotlin.Unit;
import io.sentry.compose.SentryModifier;

// Draws the clipped "more info" icon of a tooltip.
public final class TooltipLambda implements Function2 {
    public final int iconRes;
    public final float offsetX;
    public final float offsetY;

    public TooltipLambda(float offsetX, float offsetY, int iconRes1) {
        this.iconRes = iconRes1;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the low two bits of i equal 2 and the composer can skip.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            long mainForegroundColor = ThemeAccessors.colors(composer).main.primary;
            String stringRes = ScriptUtils.getStringRes(composer, R.string.general_more_info);
            // offsetX moves the icon horizontally with a zero vertical offset, and offsetY is the
            // value given to SizeModifiers.sized. The result is clipped with
            // ContentScaleDefaults.defaultScale and chained after e_2.a.
            Modifier2 invoke = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTooltip")
                    .then(ClipKt.clip(
                            SizeModifiers.sized(LayoutModifiersKt.offset(ModifierCompanion.INSTANCE, offsetX, 0.0F, 2), offsetY),
                            ContentScaleDefaults.defaultScale));

            ComponentsKt.icon(iconRes, mainForegroundColor, stringRes, invoke, composer, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
