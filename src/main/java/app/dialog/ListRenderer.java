/*
 * Holds five arguments for StylesBottomSheet and repeats that call each time it is invoked with a
 * Composer and an Integer. The Integer is only cast and null-checked; its value never reaches the
 * call. Every field is final, so showing a different selection, list or callback needs a new
 * instance.
 */
package app.dialog;

import app.domain.models.StyleDomain;
import java.util.List;

public final class ListRenderer implements jw.f_2 {
    public final int kind;
    public final boolean f$0;
    public final List f$1;
    public final StyleDomain f$2;
    public final jw.a_2 f$3;
    public final jw.d_2 f$4;

    /**
     * The sixth argument is ignored and the seventh becomes kind, though both kinds render
     * StylesBottomSheet with the same arguments and 1 passed through updateChangedFlags.
     */
    public ListRenderer(boolean z, List list, StyleDomain styleDomain, jw.a_2 function0, jw.d_2 function1, int i, int i2) {
        this.kind = i2;
        this.f$0 = z;
        this.f$1 = list;
        this.f$2 = styleDomain;
        this.f$3 = function0;
        this.f$4 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A non-Composer first argument throws ClassCastException before anything is
                // drawn.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments go in the order the constructor received them, with the composer and
                // flag word last.
                GenerateComposablesKt.StylesBottomSheet(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                GenerateComposablesKt.StylesBottomSheet(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
