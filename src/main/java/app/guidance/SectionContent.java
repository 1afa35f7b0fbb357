/*
 * Holds the arguments of one guidance tile in final fields so that a single composer argument is
 * enough to redraw it. It is the tile counterpart of the other holders here that replay a stored
 * call.
 */
package app.guidance;

import androidx.compose.runtime.Composer;
import app.lazy.UnitValue;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Calls daldaZaTile again with the captured arguments whenever it is invoked with a composer.
 */
public final class SectionContent implements f_2 {
    public final DisplayGuidance guidance;
    public final d_2 onClick;
    public final q_2 modifier;
    public final boolean isVideoGeneration;
    public final float width;
    public final d_2 onWidthChange;

    /**
     * The final int argument is accepted but not stored.
     */
    public SectionContent(DisplayGuidance displayGuidance, d_2 function1, q_2 modifier, boolean z, float f, d_2 function12, int i) {
        this.guidance = displayGuidance;
        this.onClick = function1;
        this.modifier = modifier;
        this.isVideoGeneration = z;
        this.width = f;
        this.onWidthChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses a fixed changed mask of 1 rather than a mask kept from the first call, so every
        // replay starts from the same flags.
        int iK = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GuidanceTilesKt.daldaZaTile(this.guidance, this.onClick, this.modifier, this.isVideoGeneration, this.width, this.onWidthChange, composer, iK);
        return UnitValue.VALUE;
    }
}
