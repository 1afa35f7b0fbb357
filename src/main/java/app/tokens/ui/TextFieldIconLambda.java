/*
 * Composable body that draws a tinted icon from a captured drawable resource in the theme's
 * primary content color, or calls skipGroup when shouldCompose says no. caseIndex only picks the
 * tag string put on the modifier.
 */
package app.tokens.ui;

import app.ui.components.AppComponentsKt;
import core.UnitValue;
import io.sentry.compose.SentryModifier;
import lambdas.Lambda2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.ThemeAccessorsKt;

public final class TextFieldIconLambda implements Lambda2 {
    /**
     * 0 tags the icon with <anonymous>; any other value uses the text-field tag.
     */
    public final int caseIndex;
    /**
     * Unboxed on each invoke that composes, so it must be non-null then.
     */
    public final Integer resId;

    public TextFieldIconLambda(int i, Integer num) {
        this.caseIndex = i;
        this.resId = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Example: flags 2 give (2 & 3) == 2, so the second argument is false and bit 0 is
                // 0; flags 3 give true and 1.
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    int iconRes = this.resId.intValue();
                    AppComponentsKt.tintedIcon(iconRes, ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), composerImpl, 384, 8);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    int iconRes = this.resId.intValue();
                    AppComponentsKt.tintedIcon(iconRes, ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTextField"), composerImpl, 384, 8);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
