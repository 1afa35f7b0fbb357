/*
 * Callback that redraws one of the top-up layouts with captured arguments: the content, a result
 * callback, a tracker object and a changed mask. When invoked with a Composer, it picks the layout
 * by variant and forwards all of them; its second argument is ignored, and it always returns Unit.
 */
package app.topup;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopUpTrackingAction implements Function2 {
    // Selects which top-up layout is rendered.
    public final int variant;
    /**
     * The same content object is passed on every invocation, since the field is final and set only
     * in the constructor.
     */
    public final TopUpContent target;
    public final Function1 onResult;
    public final na.q_2 tracker;
    /**
     * Captured from the original call; each invocation sets its lowest bit and passes the result
     * through updateChangedFlags.
     */
    public final int changed;

    public TopUpTrackingAction(TopUpContent topUpState, Function1 onResult, na.q_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.target = topUpState;
        this.onResult = onResult;
        this.tracker = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composer2 = (Composer) composer;
        TopUpContent topUpState = this.target;
        Function1 callback = this.onResult;
        na.q_2 modifier = this.tracker;
        // Variants 0, 1 and 2 select the expanded, compact and medium layouts. Variant 3 and every
        // other value, negatives included, share topUpLayout, so a new layout needs its own case
        // here.
        switch (this.variant) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpComposables.topUpExpandedLayout(topUpState, callback, modifier, composer2, flags);
                break;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpComposables.topUpCompactLayout(topUpState, callback, modifier, composer2, flags);
                break;
            }
            case 2: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpComposables.topUpMediumLayout(topUpState, callback, modifier, composer2, flags);
                break;
            }
            case 3: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpComposables.topUpLayout(topUpState, callback, modifier, composer2, flags);
                break;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpComposables.topUpLayout(topUpState, callback, modifier, composer2, flags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
