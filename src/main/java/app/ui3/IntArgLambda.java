/*
 * Forwards a captured int to one of three composables chosen by kind: tokenInfo for 0, OutputsRow
 * for 1, and render for any other kind. The composer comes from the first argument, and the second
 * is read as a number and discarded.
 */
package app.ui3;

import app.serialize.ListNodeBase;
import app.navigation2.BlueprintOverviewKt;

public final class IntArgLambda implements jw.f_2 {
    public final int kind;
    public final int $$changed;
    public final int $count;

    /**
     * The third int is ignored and kind is fixed at 1, so objects built this way always reach
     * OutputsRow with i2 as a plain value.
     */
    public IntArgLambda(int i, int i2, int i3) {
        this.kind = 1;
        this.$count = i;
        this.$$changed = i2;
    }

    /**
     * The byte only gives this constructor a signature distinct from the three-int one. Here the
     * kind comes from i3.
     */
    public IntArgLambda(int i, int i2, int i3, byte b) {
        this.kind = i3;
        this.$count = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.$$changed;
        int i3 = this.$count;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Number number = (Number) obj2;
        switch (i) {
            case 0:
                number.intValue();
                // Kind 0 and the default branch set the lowest bit of $$changed before
                // updateChangedFlags, so 4 becomes 5 and 5 stays 5.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                GeneratorComposables.tokenInfo(i3, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // For kind 1, $$changed is handed to OutputsRow as a value. The flags are a fixed
            // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) rather than derived from it.
            case 1:
                number.intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlueprintOverviewKt.OutputsRow(i3, i2, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                number.intValue();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Any kind other than 0 or 1 arrives here.
                ListNodeBase.render(i3, composer, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
