/*
 * Draws a text-field icon from a drawable resource id in the theme's primary color, as a Compose
 * content lambda. $r8$classId changes only the Sentry tag string attached to the icon.
 */
package app.ui3;

import components.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;

public final class TextFieldIconContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * This value is unboxed when the icon is drawn, so a null iconRes throws NullPointerException
     * during composition rather than at construction.
     */
    public final Integer iconRes;

    public /* synthetic */ TextFieldIconContent(Integer num, int i) {
        this.$r8$classId = i;
        this.iconRes = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                // Draws unless the changed bits equal 2 and the composer allows skipping. In that
                // case skipToGroupEnd keeps the previously drawn icon.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int intValue = this.iconRes;
                    AppTheme.Companion.getClass();
                    // Case 0 tags the icon "<anonymous>"; the other case uses a different tag and
                    // is otherwise identical.
                    ComponentsKt.icon(intValue, ThemeAccessors.getMode(composer).colors.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), composer, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            // Any classId other than 0 draws the same icon in the same color; only the tag passed
            // to sentryTag differs.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                x9.g0_2 composerImpl2 = (x9.g0_2) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    int intValue2 = this.iconRes;
                    AppTheme.Companion.getClass();
                    ComponentsKt.icon(intValue2, ThemeAccessors.getMode(composer2).colors.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTextField"), composer2, 384, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
