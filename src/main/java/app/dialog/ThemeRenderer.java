/*
 * Captures six arguments and a flag word for MoreDropdownMenu and repeats that call each time it
 * is invoked with a Composer.
 */
package app.dialog;

import app.generation5.GenerationGroup;

public final class ThemeRenderer implements jw.f_2 {
    public final boolean f$0;
    public final jw.d_2 f$1;
    public final GenerationGroup f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final jw.a_2 f$5;
    public final int f$6;

    /**
     * The int is kept as the raw flag word; the adjustment happens in invoke, so f$6 itself never
     * changes.
     */
    public ThemeRenderer(boolean z, jw.d_2 function1, GenerationGroup generationGroup, boolean z2, boolean z3, jw.a_2 function0, int i) {
        this.f$0 = z;
        this.f$1 = function1;
        this.f$2 = generationGroup;
        this.f$3 = z2;
        this.f$4 = z3;
        this.f$5 = function0;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // f$6 | 1 forces bit 0 before updateChangedFlags, so a stored 6 is passed as 7. The Integer argument
        // itself is only type-checked.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        // Values go in constructor order, followed by the composer and the adjusted flag word.
        GenerateComposablesKt.MoreDropdownMenu(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
