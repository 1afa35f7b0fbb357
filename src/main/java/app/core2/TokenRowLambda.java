/*
 * Re-invokes one of three LeoAlertDialogDefaults dialog functions with arguments captured when the
 * lambda was built, so the call can be repeated later with a new composer. Variant 0 calls
 * DeleteDialog, variant 1 ConfirmDialog, and any other value CancelDialog. All three receive the
 * same label, color, click handler and flags.
 */
package app.core2;

import kotlin.Unit;
import app.callbacks.Function0;
import app.callbacks.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TokenRowLambda implements Function2 {
    public final int variant;
    /**
     * Change flags of the original call; bit 0 is set on every replay before passing through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Forwarded unchanged as the last argument of whichever dialog function runs.
     */
    public final int $$default;
    public final LeoAlertDialogDefaults this$0;
    public final long $color;
    public final String $label;
    public final Function0 $onClick;

    public TokenRowLambda(LeoAlertDialogDefaults leoAlertDialogDefaults, String str, long j, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.this$0 = leoAlertDialogDefaults;
        this.$label = str;
        this.$color = j;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                this.this$0.DeleteDialog(this.$label, this.$color, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                this.this$0.ConfirmDialog(this.$label, this.$color, this.$onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                this.this$0.CancelDialog(this.$label, this.$color, this.$onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
        }
    }
}
