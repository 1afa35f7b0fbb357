/*
 * Captures every argument of GenerateHeader and replays the call when invoked with a Composer and
 * an Integer. The Integer is only checked: a null throws NullPointerException, a non-Integer
 * throws ClassCastException, and its value is not used.
 */
package app.dialog;

import app.config.fields.NegativePromptFieldConfiguration;
import app.generation3.GarteTixContentUiState;

public final class ComposeBinding implements jw.f_2 {
    public final GarteTixContentUiState f$0;
    public final v9.c_2 f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final jw.f_2 f$4;
    public final jw.d_2 f$5;
    public final jw.a_2 f$6;
    public final String f$7;
    public final NegativePromptFieldConfiguration f$8;
    public final boolean f$9;
    public final jw.f_2 f$10;
    public final jw.f_2 f$11;
    public final int f$12;
    public final int f$13;
    public final int f$14;

    /**
     * Parameters are stored in the order GenerateHeader takes them, so f$0 through f$11 map one to
     * one onto its first twelve arguments and f$12 to f$14 onto its three trailing ints.
     */
    public ComposeBinding(GarteTixContentUiState garteTixContentUiState, v9.c_2 composableLambda, boolean z, boolean z2, jw.f_2 function2, jw.d_2 function1, jw.a_2 function0, String str, NegativePromptFieldConfiguration negativePromptFieldConfiguration, boolean z3, jw.f_2 function22, jw.f_2 function23, int i, int i2, int i3) {
        this.f$0 = garteTixContentUiState;
        this.f$1 = composableLambda;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = function2;
        this.f$5 = function1;
        this.f$6 = function0;
        this.f$7 = str;
        this.f$8 = negativePromptFieldConfiguration;
        this.f$9 = z3;
        this.f$10 = function22;
        this.f$11 = function23;
        this.f$12 = i;
        this.f$13 = i2;
        this.f$14 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 forced on, so 8 becomes 9; f$13 is passed as is, and
        // f$14 skips updateChangedFlags entirely.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$12 | 1);
        int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$13);
        // The composer is placed after the twelve captured values and before the flag words;
        // reordering the fields here would hand values to the wrong parameters.
        GenerateComposablesKt.GenerateHeader(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.f$14);
        return kotlin.Unit.INSTANCE;
    }
}
