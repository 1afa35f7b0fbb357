/*
 * Composable content for a full-width dropdown-style control button. On each call it checks the
 * composer's change flags and skips the group when nothing changed. Otherwise it picks the button
 * text, then sizes and tags a modifier. It passes these, with the click handler and the enabled
 * state, to AppComponents.DropdownSelector.
 */
package app.generation.ui2;

import ai.leonardo.leonardo.R;
import app.blueprint.BlueprintHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generation.MediaActionComposable;
import app.sizing.SizeModifiers;
import app.ui.components.AppComponents;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.compose.ComposableLambda2;
import io.sentry.compose.SentryModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlButtonContent implements Function2 {
    public final boolean isEnabled;
    public final boolean showIcon;
    public final String label;
    public final Function0 onClick;

    /**
     * The parameter order differs from the field order: isEnabled comes last.
     */
    public ControlButtonContent(boolean showIcon, String label, Function0 onClick, boolean isEnabled) {
        this.showIcon = showIcon;
        this.label = label;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 forces execution; (flags & 3) == 2 means nothing changed.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            String formatValueWithFlag;
            // showIcon picks the text source: the motion control string resource when true,
            // otherwise label.
            if (this.showIcon) {
                formatValueWithFlag = BlueprintHelpers.formatValueWithFlag(composerImpl, 989545552, R.string.video_gen_motion_control_button, composer, false);
            } else {
                // An empty replace group is started and ended here, mirroring the group key passed
                // in the other branch.
                composerImpl.startReplaceGroup(989646085);
                composerImpl.end(false);
                formatValueWithFlag = this.label;
                // A null label shows as an empty string rather than failing.
                if (formatValueWithFlag == null) {
                    formatValueWithFlag = "";
                }
            }
            Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            Modifier2 taggedModifier = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ControlButton").then(fillMaxWidth);
            // isEnabled is passed twice: into the MediaActionComposable built for the selector,
            // and as the selector's own enabled argument.
            AppComponents.DropdownSelector(formatValueWithFlag, this.onClick, taggedModifier, false, ComposableLambda2.composableLambda(-333093189, new MediaActionComposable(5, this.isEnabled), composer), null, null, null, this.isEnabled, composer, 24960, 232);
        }
        return Unit.INSTANCE;
    }
}
