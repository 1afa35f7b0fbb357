/*
 * Draws a horizontal gradient divider of the stored thickness when invoked with a Composer, always
 * with flags RecomposeScopeImplKt.updateChangedFlags(1), and returns Unit. The constructor's int argument is not stored.
 */
package app.api;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fn.Function2;

public final class VideoSourceDialogHost implements Function2 {
    public final float thickness;

    public VideoSourceDialogHost(int i, float thickness) {
        this.thickness = thickness;
    }

    @Override // fn.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).getClass();
        UiComponentsKt.HorizontalGradientDivider(this.thickness, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.a;
    }
}
