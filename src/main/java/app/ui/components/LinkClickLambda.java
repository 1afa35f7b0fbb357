/*
 * Composable content lambda for a dialog button. Mode 0 shows the confirm button with the dialog
 * state's confirm label, and any other mode shows the cancel button with the cancel label. Both
 * branches wrap the stored action in a ClickHandler kept with the composer's remember slots. A new
 * handler is built only on first composition or when the action instance changes.
 */
package app.ui.components;

import app.lazy.UnitValue;
import app.logging.Logger2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui3.LeoAlertDialogDefaults;
import app.ui5.DialogState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkClickLambda implements Function2 {
    public final Function0 action;
    /**
     * 0 selects the confirm button; every other value falls to the cancel branch.
     */
    public final int mode;
    /**
     * Supplies the label resources; only confirmLabel or cancelLabel is read, depending on mode.
     */
    public final DialogState link;

    public LinkClickLambda(DialogState dialogState, Function0 function0, int mode) {
        this.mode = mode;
        this.link = dialogState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two bits of the changed mask equal 2 and the
                // composer allows skipping; with a mask of 2 it may jump straight to
                // skipToGroupEnd.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The label is resolved through the composer on each pass, so the text follows
                    // the current resources.
                    String resolveString = Logger2.resolveString(composer, this.link.confirmLabel);
                    Function0 function0 = this.action;
                    // Compares the action with the value recorded at this position last time; true
                    // means the caller passed a different function.
                    boolean changed = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Empty marks a slot never filled, so the first composition also builds the
                    // handler; otherwise the cached one is reused and the button sees the same
                    // callback.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickHandler(3, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered handler, not the raw action, is passed as the click callback.
                    LeoAlertDialogDefaults.defaults.confirmButton(resolveString, 0L, (Function0) rememberedValue, composer, 3072, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.a;
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String resolveString2 = Logger2.resolveString(composer2, this.link.cancelLabel);
                    Function0 function04 = this.action;
                    boolean changed2 = composerImpl2.changed(function04);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same remember pattern as the confirm branch, but built with a different
                        // ClickHandler mode.
                        rememberedValue2 = new ClickHandler(2, function04);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    LeoAlertDialogDefaults.defaults.cancelButton(resolveString2, 0L, (Function0) rememberedValue2, composer2, 3072, 2);
                } else {
                    // Skipping still advances the composer past this group to keep later slots
                    // aligned.
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.a;
        }
    }
}
