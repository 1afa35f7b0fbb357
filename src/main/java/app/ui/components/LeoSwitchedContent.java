/*
 * Draws one button of an alert dialog from a DialogState, choosing the confirm or cancel button by
 * a fixed variant, and draws nothing when composerImpl.O returns false. Both branches follow one
 * pattern: read the label from the state, reuse or rebuild a cached click action wrapping
 * onCancel, then hand label and action to LeoAlertDialogDefaults.
 */
package app.ui.components;

import app.api.DialogState;
import app.blueprints.ScriptUtils;
import app.core2.LeoAlertDialogDefaults;

// variant 0 renders the confirm button, any other value the cancel button
public final class LeoSwitchedContent implements ux.f_2 {
    public final int variant;
    public final DialogState state;
    public final ux.a_2 onCancel;

    /**
     * The variant comes last here although it is the first field; any value other than 0 selects
     * the cancel branch.
     */
    public LeoSwitchedContent(DialogState state, ux.a_2 onCancel, int variant) {
        this.variant = variant;
        this.state = state;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                int changed = (Integer) o1;
                // Only the low two bits matter: changed 2 gives shouldCompose false and forceFlag
                // 0, while changed 3 gives true and 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    String stringRes = ScriptUtils.getStringRes(composer, this.state.confirmText);
                    ux.a_2 onCancel = this.onCancel;
                    boolean callbackChanged = composerImpl.changed(onCancel);
                    Object action = composerImpl.rememberedValue();
                    // A new SwitchedAction is built and stored through h0 only when f reports
                    // onCancel changed or L returns the Composer.Empty marker; otherwise the object L
                    // returned is used, so one callback object serves until onCancel changes.
                    if (callbackChanged || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        action = new SwitchedAction(15, onCancel);
                        composerImpl.updateRememberedValue(action);
                    }
                    LeoAlertDialogDefaults.INSTANCE.ConfirmDialog(stringRes, 0L, (ux.a_2) action, composer, 3072, 2);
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
                    String stringRes = ScriptUtils.getStringRes(composer, this.state.cancelText);
                    ux.a_2 onCancel = this.onCancel;
                    boolean callbackChanged = composerImpl.changed(onCancel);
                    Object action = composerImpl.rememberedValue();
                    if (callbackChanged || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same caching as the confirm branch; only the number 14 and the
                        // cancelText source differ.
                        action = new SwitchedAction(14, onCancel);
                        composerImpl.updateRememberedValue(action);
                    }
                    LeoAlertDialogDefaults.INSTANCE.CancelDialog(stringRes, 0L, (ux.a_2) action, composer, 3072, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
