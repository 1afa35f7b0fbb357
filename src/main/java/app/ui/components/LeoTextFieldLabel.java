/*
 * Draws a single icon from a stored resource id in the theme's primary icon colour, drawing
 * nothing when composerImpl.O returns false. The two variants behave the same except for the
 * string given to SentryModifier.sentryTag beside the icon, "LeoTextField" for variant 0 and
 * "<anonymous>" otherwise.
 */
package app.ui.components;

import app.theme.ThemeAccessors;

public final class LeoTextFieldLabel implements ux.f_2 {
    public final int variant;
    /**
     * Boxed id that invoke unboxes, so a null value throws NullPointerException when the icon is
     * drawn.
     */
    public final Integer iconRes;

    public LeoTextFieldLabel(Integer iconRes, int variant) {
        this.variant = variant;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                int changed = (Integer) o1;
                // changed 2 makes shouldCompose false; any other low-two-bit pattern, such as 3 or
                // 0, passes true to O.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    int iconRes = this.iconRes;
                    TextFieldComposables.LeoIcon(iconRes, ThemeAccessors.getMainColors(composer).icon.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTextField"), composer, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                int changed = (Integer) o1;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    int iconRes = this.iconRes;
                    TextFieldComposables.LeoIcon(iconRes, ThemeAccessors.getMainColors(composer).icon.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), composer, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
