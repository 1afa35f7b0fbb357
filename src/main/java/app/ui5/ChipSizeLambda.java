/*
 * Replays one horizontalDivider call with the captured thickness whenever it is invoked with a
 * Composer, returning the Unit value.
 */
package app.ui5;

import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipSizeLambda implements Function2 {

    public final float thickness;

    public ChipSizeLambda(int i, float f) {
        this.thickness = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked; the flags always derive from the constant 1.
        int scopeInvalidated = RecomposeScopeImplKt.updateChangedFlags(1);
        float f = this.thickness;
        CommonComponentsKt.horizontalDivider(f, composer, scopeInvalidated);
        return UnitValue.INSTANCE;
    }
}
