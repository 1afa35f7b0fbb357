/*
 * Composable content wrapper that draws the generation-details screen in one of two layouts. The
 * constructor stores the state and both callbacks. At invocation, a nonzero $arity draws
 * GenerationDetailsExpandedLayout and zero draws GenerationDetailsCompactLayout. Both get the same
 * state, callbacks, composer, and a changed-flags value derived from 385.
 */
package app.generation5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class GenerationDetailsLayoutLambda implements Function2 {
    public final int $arity;
    public final ContentState $state;
    public final Function1 $onAction;
    public final Function1 $onEvent;

    public GenerationDetailsLayoutLambda(ContentState contentState, Function1 function1, Function1 function12, int i, int i2) {
        this.$arity = i2;
        this.$state = contentState;
        this.$onAction = function1;
        this.$onEvent = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read, so the flags passed on come from the constant rather
        // than from the caller.
        Composer composer = (Composer) obj;
        if (this.$arity != 0) {
            int updateChangedFlags = ComposerKt.updateChangedFlags(385);
            GenerationDetailsComposablesKt.GenerationDetailsExpandedLayout(this.$state, this.$onAction, this.$onEvent, composer, updateChangedFlags);
        } else {
            int updateChangedFlags = ComposerKt.updateChangedFlags(385);
            GenerationDetailsComposablesKt.GenerationDetailsCompactLayout(this.$state, this.$onAction, this.$onEvent, composer, updateChangedFlags);
        }
        return Unit.INSTANCE;
    }
}
