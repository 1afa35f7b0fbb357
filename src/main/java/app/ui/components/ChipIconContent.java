/*
 * Function object that, given a composer, calls ComponentsKt2.LoadingLinearFullScreen again. It
 * passes the stored modifier, enabled flag, two floats, content lambda and two flag words.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipIconContent implements vx.f_2 {
    public final na.q_2 modifier;
    public final boolean enabled;
    public final float elevation;
    public final float borderWidth;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int changedFlagsNext;

    public ChipIconContent(na.q_2 modifier, boolean enabled, float elevation,
                           float borderWidth, ComposableLambda content,
                           int changedFlags, int changedFlagsNext) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is set on changedFlags before conversion, so for example 4 becomes 5.
        // changedFlagsNext is forwarded without conversion, and the changed argument of invoke is
        // not read.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt2.LoadingLinearFullScreen(modifier, enabled, elevation,
                borderWidth, this.content, composer, updated, changedFlagsNext);
        return kotlin.Unit.INSTANCE;
    }
}
