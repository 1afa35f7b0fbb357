/*
 * Function object that, given a composer, calls ComponentsKt2.LoadingFullscreen again. It passes
 * the stored modifier, two floats, a ProgressStyle and a content lambda.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipSpacerContent implements vx.f_2 {
    public final na.q_2 modifier;
    public final float width;
    public final ProgressStyle shape;
    public final float height;
    public final ComposableLambda content;
    /**
     * The only flag word. LoadingFullscreen receives a single converted value and no second word.
     */
    public final int changedFlags;

    public ChipSpacerContent(na.q_2 modifier, float width, ProgressStyle shape,
                             float height, ComposableLambda content, int changedFlags) {
        this.modifier = modifier;
        this.width = width;
        this.shape = shape;
        this.height = height;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 1 of changedFlags is set before updateChangedFlags.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The changed value handed to invoke is not read, so each call works only from the
        // captured fields. For example, changedFlags 8 reaches updateChangedFlags as 9.
        ComponentsKt2.LoadingFullscreen(modifier, width, shape, height,
                this.content, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
