/*
 * Renders one of two dialog action buttons from a DialogState when Compose invokes it with a
 * composer and change flags. Mode 0 shows a confirm button labelled from confirmTextRes, and any
 * other mode shows a cancel button labelled from dismissTextRes. Both branches wrap onClick in an
 * ActionWrapper that is kept in the composition's remembered slot, so the wrapper is rebuilt only
 * when onClick changes. Both branches skip to the group end when Compose reports nothing to
 * redraw.
 */
package app.ui.components;

import app.core.util.MiscUtils;
import app.designsystem.state.DialogState;
import app.tokens.ui.LeoAlertDialogDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import n9.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ActionButtonLambda implements Function2 {
    /**
     * Selects the branch in invoke. 0 means confirm and every other value means cancel, so mode 1
     * and mode 7 behave alike.
     */
    public final int mode;
    public final DialogState state;
    public final Function0 onClick;

    public ActionButtonLambda(DialogState state,
                               Function0 onClick, int mode) {
        this.mode = mode;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;

        Composer composer = (Composer) first;
        int changed = (Integer) second;
        switch (mode) {
            case 0:
                // When the low two bits equal 2, the caller marks its inputs unchanged, so this
                // passes false and shouldExecute may skip; bit 0 is passed on separately.
                boolean bool = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl compImpl = (ComposerImpl) composer;
                if (compImpl.shouldExecute(bool, flags)) {
                    String label = MiscUtils.getResourceString
                            (compImpl, this.state.confirmTextRes);
                    Function0 onClick = this.onClick;

                    // changed and rememberedValue each step through the composition's stored
                    // slots, so they must run in this order on every pass. Example: the same
                    // onClick on recomposition gives false plus the stored wrapper, which is
                    // reused; a new onClick gives true, and a fresh ActionWrapper replaces the old
                    // one.
                    boolean eq = compImpl.changed(onClick);
                    Object obj = compImpl.rememberedValue();

                    // Empty means this group has never stored a value, as on first composition.
                    if (eq || obj == ComposerEmpty.Empty) {
                        obj = new ActionWrapper(onClick, 4);
                        compImpl.updateRememberedValue(obj);
                    }

                    Function0 confirm = (Function0) obj;

                    LeoAlertDialogDefaults.INSTANCE.ConfirmDialog
                            (label, 0L, confirm, compImpl, 3072, 2);
                } else {
                    // Keeps the previous pass's output instead of re-reading the string and
                    // rebuilding the button.
                    compImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                bool = (changed & 3) != 2;
                flags = changed & 1;
                compImpl = (ComposerImpl) composer;
                if (compImpl.shouldExecute(bool, flags)) {
                    String label = MiscUtils.getResourceString
                            (compImpl, this.state.dismissTextRes);

                    // The same onClick field serves as the dismiss action; only the wrapper's
                    // second argument differs from the confirm branch.
                    Function0 onDismiss = this.onClick;

                    boolean eq = compImpl.changed(onDismiss);
                    Object obj = compImpl.rememberedValue();

                    if (eq || obj == ComposerEmpty.Empty) {
                        obj = new ActionWrapper(onDismiss, 3);
                        compImpl.updateRememberedValue(obj);
                    }

                    Function0 dismiss = (Function0) obj;
                    LeoAlertDialogDefaults.INSTANCE.CancelDialog
                            (label, 0L, dismiss, compImpl, 3072, 2);
                } else {
                    compImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
