/*
 * Composable content lambda that draws an icon through ComponentsKt2.icon in one of two ways
 * chosen by mode. Mode 0 treats content as label text and sizes the icon from the ButtonSize found
 * in the composition local. Any other mode treats content as a Modifier and passes no text. Both
 * branches skip their body when the composer reports nothing to redraw.
 */
package app.ui.components;

import app.lazy.UnitValue;
import io.sentry.compose.SentryComposeTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.padding.PaddingModifier;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final Object content;
    public final long iconRes;
    /**
     * Decides how content is cast in invoke: as a String for 0, otherwise as a Modifier, so it
     * must match the type the caller stored.
     */
    public final int mode;
    public final int labelRes;

    public IconLambda(int labelRes, long iconRes, Object content, int mode) {
        this.mode = mode;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                String text = (String) this.content;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two bits of the changed mask equal 2 and the
                // composer allows skipping; for example, a mask of 2 gives 2 & 3 == 2, which may
                // lead to skipToGroupEnd, while a mask of 1 always runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reads the nearest provided ButtonSize from LeoButtonKt.defaultLocal, so the
                    // icon follows the size of the enclosing button.
                    float iconSize = ((ButtonSize) composerImpl.consume(LeoButtonKt.defaultLocal)).iconSize;
                    // A square of iconSize on each side is applied to a fresh modifier.
                    Modifier size = PaddingModifier.size(ModifierCompanion.Default, iconSize);
                    // The tag modifier comes first and the size follows, so both reach icon as one
                    // chain.
                    Modifier then = SentryComposeTags.tagged("<anonymous>").then(size);
                    ComponentsKt2.icon(this.labelRes, this.iconRes, text, then, composer, 0, 0);
                } else {
                    // Skipping still has to move the composer past this group, or the following
                    // slots would be read out of place.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.a;
            default:
                // In this branch, the caller's Modifier replaces the computed icon size.
                Modifier modifier = (Modifier) this.content;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier then2 = SentryComposeTags.tagged("<anonymous>").then(modifier);
                    // No text is passed here, and a different fixed flag value is used than in
                    // mode 0.
                    ComponentsKt2.icon(this.labelRes, this.iconRes, null, then2, composer2, 384, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.a;
        }
    }
}
