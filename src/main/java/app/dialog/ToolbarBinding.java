/*
 * Captures a Modifier, a String, a flag, a float, two callbacks and a flag word, and repeats the
 * UploadedImage call with them whenever invoked with a Composer.
 */
package app.dialog;

public final class ToolbarBinding implements jw.f_2 {
    public final androidx.compose.ui.Modifier f$0;
    public final String f$1;
    public final boolean f$2;
    public final float f$3;
    public final jw.a_2 f$4;
    public final jw.a_2 f$5;
    public final int f$6;

    /**
     * f$6 keeps the raw flag word; only the value passed in invoke is adjusted.
     */
    public ToolbarBinding(androidx.compose.ui.Modifier modifier2, String str, boolean z, float f, jw.a_2 function0, jw.a_2 function02, int i) {
        this.f$0 = modifier2;
        this.f$1 = str;
        this.f$2 = z;
        this.f$3 = f;
        this.f$4 = function0;
        this.f$5 = function02;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a stored 4 is passed as 5. The Integer argument
        // is only type-checked.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        // Constructor order is call order, with the composer and flag word appended.
        GenerateComposablesKt.UploadedImage(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
