/*
 * Function object that, given a composer, calls ComponentsKt2.circularLoadingIndicator again. It
 * passes two stored colors, an elevation, a modifier and two flag words.
 */
package app.ui.components;

public final class ChipShadowContent implements vx.f_2 {
    /**
     * The colors are packed longs and are forwarded without any 16L check here.
     */
    public final long ambientColor;
    public final long spotColor;
    public final float elevation;
    public final na.q_2 modifier;
    public final int changedFlags;
    public final int changedFlagsNext;

    public ChipShadowContent(long ambientColor, long spotColor, float elevation,
                             na.q_2 modifier, int changedFlags, int changedFlagsNext) {
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Example: changedFlags 0 becomes 1. changedFlagsNext goes on unconverted.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt2.circularLoadingIndicator(ambientColor, spotColor, elevation,
                modifier, composer, updated, changedFlagsNext);
        return kotlin.Unit.INSTANCE;
    }
}
