/*
 * Renders a control button as a drop-down selector in Compose. The constructor captures a
 * motion-control flag, a label, a click handler and an enabled flag. invoke is called by the
 * composer with a changed mask. It picks the button text and hands the text, handler, tagged
 * modifier and enabled flag to AppComponentsKt.dropDownSelector. When motion control is on, the
 * text comes from a string resource and the label is ignored.
 */
package app.caldaza;

import ai.leonardo.leonardo.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.callbacks.HashUtils;
import app.ui.ControlsContent;
import app.ui.components.AppComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ControlButtonContent implements Function2 {
    public final boolean $enabled;
    public final String $label;
    public final boolean $motionControl;
    public final Function0<Unit> $onClick;

    /**
     * Arguments arrive as motion flag, label, handler, enabled flag, an order that differs from
     * the fields. Swapping the two booleans at a call site still compiles but inverts both
     * behaviours.
     */
    public ControlButtonContent(boolean z, String str, Function0<Unit> function0, boolean z2) {
        this.$motionControl = z;
        this.$label = str;
        this.$enabled = z2;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the mask's low two bits equal 2 and the composer allows skipping.
        // For example, a mask of 2 passes false and may skip, while a mask of 1 passes true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String stringResource;
            if (this.$motionControl) {
                stringResource = HashUtils.stringResource(composer, 989545552, R.string.video_gen_motion_control_button, composer, false);
            } else {
                // An empty group with its own key marks the label branch, so each branch leaves a
                // distinct group for the composer to match on later passes.
                composer.startReplaceableGroup(989646085);
                composer.endReplaceableGroup();
                stringResource = this.$label;
                // A null label is shown as empty text instead of failing.
                if (stringResource == null) {
                    stringResource = "";
                }
            }
            String str = stringResource;
            Modifier.Companion companion = Modifier.Companion;
            Modifier filledModifier = androidx.compose.foundation.layout.d_2.d(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ControlButton").then(companion), 1.0f);
            Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ControlButton").then(filledModifier);
            // The trailing content lambda is remembered under a fixed key and receives the enabled
            // flag, so it stays in step with the selector's own enabled argument.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-333093189, true, new ControlsContent(1, this.$enabled), composer, 0);
            boolean z = this.$enabled;
            AppComponentsKt.dropDownSelector(str, this.$onClick, taggedModifier, false, composableLambda, null, null, null, z, composer, 24960, 232);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
