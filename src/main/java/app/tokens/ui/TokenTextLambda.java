/*
 * Deferred call that re-runs a dialog composable on a captured DialogComponents with the same
 * label, value and action: caseIndex 0 picks ConfirmDialog, 1 picks DeleteDialog, and any other
 * value picks CancelDialog. It returns UnitValue after the single call.
 */
package app.tokens.ui;

import core.UnitValue;
import lambdas.Lambda0;
import lambdas.Lambda2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TokenTextLambda implements Lambda2 {
    public final int caseIndex;
    /**
     * Passed through to the dialog as its third argument; not invoked here.
     */
    public final Lambda0 action;
    public final int changedFlags;
    /**
     * Forwarded as the last argument, untouched by the flag update.
     */
    public final int defaultFlags;
    public final String label;
    public final DialogComponents target;
    /**
     * Long passed second to whichever dialog runs.
     */
    public final long value;

    public TokenTextLambda(DialogComponents dialogComponents, String str, long j, Lambda0 lambda0, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.target = dialogComponents;
        this.label = str;
        this.value = j;
        this.action = lambda0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked for null, since getClass throws on null. The
        // captured changedFlags, with bit 0 forced on, go through updateChangedFlags instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Example: caseIndex 2 or -1 both reach CancelDialog, since only 0 and 1 are matched.
        switch (this.caseIndex) {
            case 0:
                this.target.ConfirmDialog(this.label, this.value, this.action, composer, flags, this.defaultFlags);
                break;
            case 1:
                this.target.DeleteDialog(this.label, this.value, this.action, composer, flags, this.defaultFlags);
                break;
            default:
                this.target.CancelDialog(this.label, this.value, this.action, composer, flags, this.defaultFlags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
