/*
 * Draws a text with a fixed style and color in one of two ways. Kind 0 draws plain text and checks
 * the composer's skip rule itself. Kind 1 delegates to a fading text composable with a fixed mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.generator.NorvevelSheetKt;

public final class ContentLambda4 implements functions.Function2 {

    public final int kind;
    public final String text;
    public final textstyle.TextStyle style;
    public final long color;

    public ContentLambda4(String text, textstyle.TextStyle style, long color) {
        this.kind = 0;
        this.text = text;
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj2;
                // Example: an int of 2 gives z false and i 0, and shouldExecute then decides
                // whether to skip. With 1, z is true and i is 1.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                if (composerImpl.shouldExecute(z, i)) {
                    ComponentsKt.Text(this.text, this.style, this.color, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoSimpleDropDownMenuItem"), null, 0, 0, 0, null, (Composer) obj, 0, 0, 2040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            default:
                // Reached for kind 1 and any other nonzero kind. The mask comes from the constant
                // 1.
                NorvevelSheetKt.FadingText(this.text, this.style, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return core.Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: the changed value is not kept; only text, style and color reach FadingText.
     */
    public ContentLambda4(String text, textstyle.TextStyle style, long color, int changed) {
        this.kind = 1;
        this.text = text;
        this.style = style;
        this.color = color;
    }
}
