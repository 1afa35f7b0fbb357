/*
 * Composable callback that holds every argument of one LinearIndicator.show call and replays that
 * call when invoked with a composer; the Integer second argument is unboxed and ignored.
 */
package app.data.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamsInvoker implements Function2 {
    public final Modifier modifier;
    public final long firstColor;
    public final float firstSize;
    public final long secondColor;
    /**
     * Passed unchanged as the style argument of LinearIndicator.show.
     */
    public final int style;
    public final float secondSize;
    public final int changed;
    public final int defaults;

    public ParamsInvoker(Modifier modifier, long firstColor, float firstSize, long secondColor, int style, float secondSize, int changed, int defaults) {
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.firstSize = firstSize;
        this.secondColor = secondColor;
        this.style = style;
        this.secondSize = secondSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments pass through in constructor order. ORing 1 into changed before
        // updateChangedFlags forces the replayed call to run rather than skip.
        LinearIndicator.show(this.modifier, this.firstColor, this.firstSize, this.secondColor, this.style, this.secondSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
