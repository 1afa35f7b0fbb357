/*
 * Function2 that re-runs one of two action layouts from DeleteAccountScreens with a captured
 * callback, modifier and two flag words. The Composer is the first argument, and the Integer
 * second argument is only null-checked. kind 0 draws ActionColumn and every other kind draws
 * ActionRow.
 */
package app.account.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableGridCallback implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    /**
     * Forwarded as the final argument exactly as captured, on every call and in both branches.
     */
    public final int defaults;

    public ComposableGridCallback(Function1 callback, androidx.compose.ui.Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // Only changed gets the low bit through updateChangedFlags. defaults and the same modifier
                // instance pass through unchanged.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeleteAccountScreens.ActionColumn(this.callback, this.modifier, composer, updated, this.defaults);
                break;
            }
            // Any kind other than 0, for example 1, reaches ActionRow with the same argument order
            // that ActionColumn gets.
            default: {
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeleteAccountScreens.ActionRow(this.callback, this.modifier, composer, updated, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
