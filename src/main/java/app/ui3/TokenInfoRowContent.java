/*
 * Re-invokes one of three AppDialogDefaults button composables with the label, amount, click
 * callback and flags captured at construction. classId 0 calls deleteButton, 1 calls confirmButton
 * and any other value calls cancelButton. Each gets the composer from the first invoke argument
 * and changedMask unchanged.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TokenInfoRowContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final AppDialogDefaults owner;
    public final String label;
    public final long amount;
    /**
     * Handed to the chosen button as is; this class never calls it itself.
     */
    public final Function0 onClick;
    public final int changed;
    public final int changedMask;

    public /* synthetic */ TokenInfoRowContent(AppDialogDefaults appDialogDefaults, String str, long j, Function0 function0, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.owner = appDialogDefaults;
        this.label = str;
        this.amount = j;
        this.onClick = function0;
        this.changed = i;
        this.changedMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        AppDialogDefaults appDialogDefaults = this.owner;
        Function0 function0 = this.onClick;
        int i2 = this.changedMask;
        Unit unitValue = Unit.INSTANCE;
        String str = this.label;
        long j = this.amount;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Bit 0 is forced on before updateChangedFlags, so the button recomposes rather
                // than reusing skipped output.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                appDialogDefaults.deleteButton(str, j, function0, composer, updateChangedFlags, i2);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Gets the same arguments in the same order as the other two buttons, so only
                // classId decides which dialog button is drawn.
                appDialogDefaults.confirmButton(str, j, function0, composer2, updateChangedFlags2, i2);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                appDialogDefaults.cancelButton(str, j, function0, composer3, updateChangedFlags3, i2);
                break;
        }
        // Always returns Unit; the second invoke argument is never read, because the captured
        // changed value replaces it.
        return unitValue;
    }
}
