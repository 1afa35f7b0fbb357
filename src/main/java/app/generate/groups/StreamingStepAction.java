/*
 * Compose content lambda for the image-in-use alert dialog. Variant 0 resolves state.title with
 * the composer and draws it with AppAlertDialogDefaults.Title. Any other variant resolves
 * state.message and draws it with Content. When the composer check fails, the whole group is
 * skipped.
 */
package app.generate.groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core2.AppAlertDialogDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamingStepAction implements Function2 {
    /**
     * Only 0 is singled out in invoke. Values such as 1 or 5 all draw the message.
     */
    public final int variant;

    public final ImageInUseDialogState state;

    public StreamingStepAction(ImageInUseDialogState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    // Variant 0 renders the dialog title, any other variant its message.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // For example, incoming low bits of 2 give false and 0, while 3 gives true and 1.
                // composerImpl.O receives both and decides whether the text is drawn.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    String str = this.state.title.resolve(composer);
                    AppAlertDialogDefaults.INSTANCE.Title(str, null, 0L, 3, composer, 0, 6);
                } else {
                    // Skipping keeps the composer positioned at the end of this group when nothing
                    // is drawn.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean parametersChanged2 = (intValue2 & 3) != 2;
                int flags2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(parametersChanged2, flags2)) {
                    String str2 = this.state.message.resolve(composer2);
                    AppAlertDialogDefaults.INSTANCE.Content(str2, null, 0L, 0, composer2, 0, 14);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
