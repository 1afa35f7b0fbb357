/*
 * Wraps a content state and two callbacks as a two-argument Compose function, so that a composer
 * can later draw the generation details screen. The stored variant picks the layout: 0 draws the
 * compact layout and any other value draws the expanded one, both with the same state and
 * callbacks. The recomposition flags are built from the fixed value 385, and the second argument
 * is not read.
 */
package app.generation4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import n9.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final ContentState contentState;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;

    public ActionLambda(ContentState contentState, Function1 primaryCallback, Function1 secondaryCallback, int i, int variant) {
        this.variant = variant;
        this.contentState = contentState;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override // jw.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // Both branches pass identical arguments, so changing the variant changes only
                // which layout function runs.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                GarviNiaViewsKt.GenerationDetailsCompactLayout(this.contentState, this.primaryCallback, this.secondaryCallback, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                GarviNiaViewsKt.GenerationDetailsExpandedLayout(this.contentState, this.primaryCallback, this.secondaryCallback, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
