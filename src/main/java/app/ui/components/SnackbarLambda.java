/*
 * Draws either a snackbar or a cancel dialog button from a stored message and dismiss callback,
 * chosen by which constructor built it. The (onDismiss, message) order sets kind 0, which shows a
 * snackbar in the inverse-surface colour with the message as its text. The (message, onDismiss)
 * order sets kind 1, which shows a cancel button whose label is a string resource formatted with
 * the message. Both branches skip to the group end when the composer has nothing to redraw.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;
import androidx.compose.ui.Modifier;
import app.core.util.MiscUtils;
import app.data.remote.HorizontalDivider;
import app.data.remote.SnackbarColors;
import app.data.remote.SnackbarDefaults;
import app.generation3.SwitchedAction;
import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.tokens.ui.LeoAlertDialogDefaults;
import app.ui3.ComposableSlots;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import n9.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import ui.layout.SnackbarLayout;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SnackbarLambda implements Function2 {
    /**
     * Fixed by the constructor overload; invoke treats 0 as the snackbar and any other value as
     * the dialog.
     */
    public final int kind;
    public final String message;
    public final Function0 onDismiss;

    /**
     * Argument order alone selects kind 1, so swapping the two arguments at a call site changes
     * what gets drawn.
     */
    public SnackbarLambda(String message, Function0 onDismiss) {
        this.kind = 1;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    public SnackbarLambda(Function0 onDismiss, String message) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.message = message;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.kind;
        Unit result = Unit.INSTANCE;
        boolean flag = false;
        String text = this.message;
        switch (mode) {
            case 0:
                Composer comp = (Composer) first;
                int flags = (Integer) second;
                flag = (flags & 3) != 2;
                flags = flags & 1;
                ComposerImpl compImpl = (ComposerImpl) comp;
                if (compImpl.shouldExecute(flag, flags)) {
                    SnackbarLayout defaults = SnackbarDefaults.INSTANCE;
                    ThemeVariant.Companion.getClass();
                    // The colours derive from the current theme's inverse surface colour, read
                    // through the composer on each pass.
                    SnackbarColors colors = SnackbarDefaults.colors(
                            ThemeAccessorsKt.getSemanticColors(compImpl).surface.inverse, compImpl);
                    Function0 onDismiss = this.onDismiss;
                    // changed and rememberedValue each step through stored slots, so they must run
                    // in this order on every pass. The SwitchedAction is rebuilt only when
                    // onDismiss differs from last time or the slot is still empty.
                    boolean changed = compImpl.changed(onDismiss);
                    Object cached = compImpl.rememberedValue();

                    if (changed || cached == ComposerEmpty.Empty) {
                        cached = new SwitchedAction(onDismiss, 26);
                        compImpl.updateRememberedValue(cached);
                    }
                    Function0 onDone = (Function0) cached;
                    Modifier mod = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoSnackbar");
                    // The content lambda is remembered under a fixed key and captures the message,
                    // so the snackbar body shows that text.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(
                            1694516467, true, new ComposableSlots(text, 4), compImpl, 0);
                    HorizontalDivider.Snackbar(
                            onDone, mod, false, null, colors, null, content, compImpl, 805306368, 494);

                } else {
                    compImpl.skipToGroupEnd();
                }
                return result;
            default:
                Composer comp2 = (Composer) first;
                int flags2 = (Integer) second;
                flag = (flags2 & 3) != 2;
                flags2 = flags2 & 1;
                ComposerImpl compImpl2 = (ComposerImpl) comp2;
                if (compImpl2.shouldExecute(flag, flags2)) {
                    // The message is the only format argument given to the resource string.
                    String body = MiscUtils.getStringFromResources(
                            R.string.subscription_variation_one_change_plan_dialog_cancel,
                            new Object[]{text}, compImpl2);
                    // Here onDismiss goes to the dialog directly, with no remembered wrapper,
                    // unlike in the snackbar branch.
                    LeoAlertDialogDefaults.INSTANCE.CancelDialog(body, 0L, this.onDismiss, compImpl2, 0, 2);
                } else {
                    compImpl2.skipToGroupEnd();
                }
                return result;
        }
    }
}
