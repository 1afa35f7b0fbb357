/*
 * Captures the arguments of one ComponentsKt.showFullscreenLoading call and replays it in
 * constructor order with the composer passed to invoke.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Recompose callback that re-invokes ComponentsKt.showFullscreenLoading with the captured arguments.
 */
public final class SizedContentLambda implements Function2 {

    public final Modifier modifier;
    public final float width;
    public final ProgressStyle shape;
    public final float height;
    public final ComposableLambda state;
    public final int changed;

    public SizedContentLambda(Modifier modifier, float width, ProgressStyle shape,
                                       float height, ComposableLambda state, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.shape = shape;
        this.height = height;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only checked to be an Integer. The captured flags are reused with
        // the lowest bit set, so 0 becomes 1 and 4 becomes 5.
        int c1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComponentsKt.showFullscreenLoading(modifier, width, shape, height, state, composer, c1);
        return Unit.INSTANCE;
    }
}
