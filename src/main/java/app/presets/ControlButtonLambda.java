/*
 * Builds the Sentry-tagged dropdown used as the control button, and skips the body when the
 * composer's shouldExecute check says no work is needed.
 */
package app.presets;

import ai.leonardo.leonardo.R;
import app.config.ExpressionHelpers;
import app.generation.MediaActionContent;
import app.ui.components.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Renders the control as a DropdownSelector. The text comes from a string resource when isCaldaZa
 * is set, and from label otherwise.
 */
public final class ControlButtonLambda implements Function2 {
    public final boolean isCaldaZa;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;

    public ControlButtonLambda(boolean z, String str, Function0 function0, boolean z2) {
        this.isCaldaZa = z;
        this.label = str;
        this.onClick = function0;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int $dirty = (Integer) obj2;
        // A low flag pair of exactly 2 means unchanged; any other value marks the call as changed.
        boolean changed = ($dirty & 3) != 2;
        int flags = $dirty & 1;
        x9.g0_2 composer = (x9.g0_2) $composer;
        if (composer.shouldExecute(changed, flags)) {
            String str;
            if (this.isCaldaZa) {
                // Key 989545552 is handed to resolveAndApply in this branch, while the else branch
                // opens and closes an empty group under 989646085, so each branch has its own key.
                str = ExpressionHelpers.resolveAndApply(composer, 989545552, R.string.video_gen_motion_control_button, $composer, false);
            } else {
                composer.startReplaceGroup(989646085);
                composer.endReplaceGroup();
                String label = this.label;
                // A null label shows as empty text rather than failing.
                str = label != null ? label : "";
            }
            na.q_2 fullWidth = v8.i2_2.d(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The tag "ControlButton" comes first, and the fullWidth modifier is chained after it
            // with then.
            na.q_2 modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ControlButton").then(fullWidth);
            boolean enabled = this.enabled;
            // The dropdown content is a remembered lambda under key -333093189 that receives the
            // same enabled flag as the selector itself.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-333093189, true, new MediaActionContent(5, enabled), $composer, 0);
            ComponentsKt.DropdownSelector(str, this.onClick, modifier, false, content, null, null, null, enabled, $composer, 24960, 232);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
