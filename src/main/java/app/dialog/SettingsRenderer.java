/*
 * Replays RecentGenerationsGrid with eight captured arguments whenever invoked with a Composer and
 * an Integer; the Integer is only type- and null-checked.
 */
package app.dialog;

import java.util.Map;

public final class SettingsRenderer implements jw.f_2 {
    public final Map f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final v9.c_2 f$5;
    public final jw.d_2 f$6;
    public final String f$7;
    public final int f$8;
    public final int f$9;

    public SettingsRenderer(Map map, boolean z, boolean z2, boolean z3, boolean z4, v9.c_2 composableLambda, jw.d_2 function1, String str, int i, int i2) {
        this.f$0 = map;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = z3;
        this.f$4 = z4;
        this.f$5 = composableLambda;
        this.f$6 = function1;
        this.f$7 = str;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on the first flag word, so 0 becomes 1 and 4 becomes 5; f$9 goes through
        // unchanged, without updateChangedFlags.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1);
        // The captured values keep the constructor's order, with the composer ahead of the two
        // flag words.
        GenerateComposablesKt.RecentGenerationsGrid(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, composer, iUpdateChangedFlags, this.f$9);
        return kotlin.Unit.INSTANCE;
    }
}
