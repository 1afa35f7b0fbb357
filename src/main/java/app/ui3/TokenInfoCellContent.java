/*
 * Re-invokes one of two AppDialogDefaults text composables with arguments captured at
 * construction. classId 0 calls contentText and any other value calls titleText. Both get the same
 * label, style, long value and int, plus the composer from the first invoke argument.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenInfoCellContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final AppDialogDefaults owner;
    public final String label;
    /**
     * Passed as the style argument to contentText and titleText, whatever the field name suggests.
     */
    public final ub.l_2 range;
    public final long value;
    public final int selected;
    public final int changed;
    public final int changedMask;

    public /* synthetic */ TokenInfoCellContent(AppDialogDefaults appDialogDefaults, String str, ub.l_2 style, long j, int i, int i2, int i3, int i4) {
        this.$r8$classId = i4;
        this.owner = appDialogDefaults;
        this.label = str;
        this.range = style;
        this.value = j;
        // Forwarded as the int argument right after the long value; invoke does not inspect it.
        this.selected = i;
        this.changed = i2;
        this.changedMask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        AppDialogDefaults appDialogDefaults = this.owner;
        ub.l_2 style = this.range;
        int i2 = this.selected;
        int i3 = this.changedMask;
        Unit unitValue = Unit.INSTANCE;
        String str = this.label;
        long j = this.value;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // changed | 1 sets bit 0 before updateChangedFlags, so the call runs as a forced
                // recomposition instead of being skipped.
                appDialogDefaults.contentText(str, style, j, i2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), i3);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                appDialogDefaults.titleText(str, style, j, i2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), i3);
                break;
        }
        // Always returns Unit; the second invoke argument, the changed bits from the caller, is
        // never read.
        return unitValue;
    }
}
