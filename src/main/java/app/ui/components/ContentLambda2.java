/*
 * Adapts one two-argument callback into two icon renderings, with the variant fixed at
 * construction by kind. Both variants take a composer and an Integer mask, use the mask to choose
 * between rendering and composerImpl.R, and send the stored flags and token to ComponentsKt.icon.
 */
package app.ui.components;

public final class ContentLambda2 implements ux.f_2 {
    // Selects which icon composable this lambda renders.
    public final int kind;
    public final int flags;
    public final long token;
    public final Object content;

    public ContentLambda2(int flags, long token, Object content, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.token = token;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    String type = (String) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // Only the low two bits matter here: changed = 6 gives 6 & 3 = 2, so the flag
                    // is false, while 0, 1 or 3 make it true; the lowest bit alone becomes dirty.
                    boolean changedFlag = (changed & 3) != 2;
                    int dirty = changed & 1;
                    ea.j0_2 composerImpl = (ea.j0_2) composer;
                    // Runs the content unless the composer allows skipping it.
                    if (composerImpl.shouldExecute(changedFlag, dirty)) {
                        // The size comes from the ButtonSize stored under UiComponentsKt.theme, so
                        // any other type there fails this cast.
                        float iconSize = ((ButtonSize) composerImpl.consume(UiComponentsKt.theme)).iconSize;
                        androidx.compose.ui.Modifier sized = c9.r2_2.l(androidx.compose.ui.Modifier.Companion, iconSize);
                        androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(sized);
                        ComponentsKt.icon(flags, token, type, modifier, composer, 0, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Every kind other than 0 arrives here, so content must then hold a androidx.compose.ui.Modifier
                    // modifier, not a String.
                    androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.content;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    boolean changedFlag = (changed & 3) != 2;
                    int dirty = changed & 1;
                    ea.j0_2 composerImpl2 = (ea.j0_2) composer2;
                    if (composerImpl2.shouldExecute(changedFlag, dirty)) {
                        androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(modifier2);
                        // No type string is passed, and the fixed 384 takes the place of the 0
                        // used by kind 0.
                        ComponentsKt.icon(flags, token, null, modifier, composer2, 384, 0);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
