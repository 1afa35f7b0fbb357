/*
 * Replays one of two composable calls with a captured String, Modifier and int: kind 0 draws
 * GenerationFailedBanner, kind 1 draws PlanTag. The constructor chosen sets kind, since neither
 * takes it as a parameter.
 */
package app.dialog;

import app.ui.components.ComponentsKt;

public final class ConditionalRenderer implements jw.f_2 {
    public final int kind;
    public final String f$0;
    public final androidx.compose.ui.Modifier f$1;
    public final int f$2;

    /**
     * The four-argument form selects PlanTag and stores its fourth argument, not its third, in
     * f$2.
     */
    public ConditionalRenderer(String str, androidx.compose.ui.Modifier modifier2, int i, int i2) {
        this.kind = 1;
        this.f$0 = str;
        this.f$1 = modifier2;
        this.f$2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The banner path forces bit 0 on f$2 before updateChangedFlags, so 2 becomes 3.
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                GenerateComposablesKt.GenerationFailedBanner(this.f$0, this.f$1, composer, iUpdateChangedFlags2);
                break;
            default:
                // Here f$2 is passed after a flag word computed from the constant 1.
                ComponentsKt.PlanTag(this.f$0, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.f$2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The three-argument form selects the banner.
     */
    public ConditionalRenderer(String str, androidx.compose.ui.Modifier modifier2, int i) {
        this.kind = 0;
        this.f$0 = str;
        this.f$1 = modifier2;
        this.f$2 = i;
    }
}
