/*
 * Three composable bodies share one class, chosen by kind. Kind 0 draws a label in the theme's
 * body style and checks the composer's skip rule itself. Kind 1 provides a content color around a
 * nested composable, and kind 2 draws a progress indicator. The color field feeds all three, and
 * content carries the kind-specific value.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.tasks.ContentColorKt;
import app.tasks.FloatProvider;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;

public final class CaseLambda implements functions.Function2 {

    public final int kind;
    public final long color;
    /**
     * Holds a String for kind 0, a Function2 for kind 1 and a FloatProvider for kind 2.
     */
    public final Object content;

    public CaseLambda(long color, functions.Function2 content, int changed) {
        this.kind = 1;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String label = (String) content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Example: an int of 2 gives z false and i 0, while 3 gives z true and i 1.
                // shouldExecute decides from these whether the label is drawn again.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    AppTheme.Companion.getClass();
                    textstyle.TextStyle style = ThemeAccessors.current(composer).typography.body.style;
                    modifiers.Modifier2 modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
                    ComponentsKt.Text(label, style, this.color, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040);
                } else {
                    // Taken when shouldExecute says no, so the group is skipped and nothing is
                    // drawn.
                    composerImpl.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            }
            case 1:
                ContentColorKt.ProvideContentColor(this.color, (functions.Function2) content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Reached for kind 2 and any other value not 0 or 1.
                progress.ProgressIndicatorKt.ProgressIndicator((FloatProvider) content, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return core.Unit.INSTANCE;
    }

    public CaseLambda(FloatProvider content, long color, int changed) {
        this.kind = 2;
        this.content = content;
        this.color = color;
    }

    /**
     * The only constructor without a changed argument; it builds the self-skipping kind 0 body.
     */
    public CaseLambda(String content, long color) {
        this.kind = 0;
        this.content = content;
        this.color = color;
    }
}
