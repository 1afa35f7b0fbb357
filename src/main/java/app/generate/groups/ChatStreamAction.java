/*
 * Compose content lambda for a delete-upload alert dialog. An instance with variant 0 resolves
 * state.title with the current composer and passes it to AppAlertDialogDefaults.Title. Any other
 * variant resolves state.message and passes it to Content. If the composer check fails, the group
 * is skipped and nothing is drawn.
 */
package app.generate.groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core2.AppAlertDialogDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatStreamAction implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 is singled out, and every other value takes the message
     * branch.
     */
    public final int variant;
    public final DeleteUploadDialogState state;

    public ChatStreamAction(DeleteUploadDialogState state, int variant) {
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
                // Both values come from the incoming change bits. Low bits of 2 give false here
                // and 0 below, while 3 gives true and 1. Both go to composerImpl.O, whose answer
                // picks drawing or skipping.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    String str = this.state.title.resolve(composer);
                    AppAlertDialogDefaults.INSTANCE.Title(str, null, 0L, 3, composer, 0, 6);
                } else {
                    // Moves the composer past this group when the body is not run, so its position
                    // stays in step with the tree.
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
