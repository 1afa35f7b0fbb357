/*
 * Composable lambda that draws generation details for one ImagesState in either the compact or the
 * expanded layout. A variant fixed at construction picks the layout. Both layouts receive the same
 * state and the two action callbacks, with the Composer coming in as the first invoke argument.
 */
package garvinia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Renders the compact layout for variant 0 and the expanded layout otherwise. */
public final class ConditionalRenderer implements Function2 {
    public final int variant;
    public final ImagesState state;
    public final Function1<GenerationAction, Unit> onLeft;
    public final Function1<GenerationAction, Unit> onRight;

    /**
     * Variant comes from the last argument: 0 selects the compact layout and any other value the
     * expanded one.
     */
    public ConditionalRenderer(ImagesState imagesState, Function1 function1, Function1 function12, int i, int i2) {
        this.variant = i2;
        this.state = imagesState;
        this.onLeft = function1;
        this.onRight = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function1<GenerationAction, Unit> function1 = this.onRight;
        // onLeft is passed before onRight to both layouts, so swapping the constructor arguments
        // swaps the callbacks' roles.
        Function1<GenerationAction, Unit> function12 = this.onLeft;
        ImagesState imagesState = this.state;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Both branches use the same fixed changed mask, 385, rather than a value from the
                // caller.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                GarviNiaComposables.GenerationDetailsCompactLayout(imagesState, function12, function1, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                GarviNiaComposables.GenerationDetailsExpandedLayout(imagesState, function12, function1, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
