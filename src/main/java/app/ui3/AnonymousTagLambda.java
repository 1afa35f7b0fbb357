/*
 * Draws the branding tag for the captured int with a "<anonymous>" Sentry-tagged modifier when
 * shouldExecute allows it, and otherwise calls skipToGroupEnd.
 */
package app.ui3;

import app.ui.components.ComponentsKt;

public final class AnonymousTagLambda implements jw.f_2 {
    public final int $tag;

    public AnonymousTagLambda(int i) {
        this.$tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The two values come from the int argument. z is false only when the low two bits equal
        // 2, and i is the lowest bit. For example, 6 gives z false and i 0, and 7 gives z true and
        // i 1.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        n9.s_2 composerImpl = (n9.s_2) composer;
        if (composerImpl.shouldExecute(z, i)) {
            androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            ComponentsKt.showBrandingTag(this.$tag, modifier, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
