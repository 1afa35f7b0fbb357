/*
 * Calls one of the generation screen's sheets or dropdowns with a captured state and action. The
 * index picks which one: 0 to 2 ActionsSheet, 3 UpscaleDropdown, 4 and 5
 * DeleteVariationsBottomSheet, 6 DeleteVariationsDropdown, 7 and 8 UpscaleBottomSheet. Any other
 * index calls DeleteVariationItems.
 */
package app.generation4;

public final class SectionContentLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final ContentState state;
    public final kotlin.jvm.functions.Function1 action;

    /**
     * The third argument is ignored, and the fourth becomes index.
     */
    public SectionContentLambda(ContentState contentState, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.index = i2;
        this.state = contentState;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The composer is cast before the switch, so every branch uses the first argument the same
        // way. The second argument is never read.
        switch (kind) {
            case 0:
                // Every branch passes updateChangedFlags(1), no matter which flags the caller
                // supplied.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.ActionsSheet(this.state, this.action, composer, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.ActionsSheet(this.state, this.action, composer, changed2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.ActionsSheet(this.state, this.action, composer, changed3);
                return kotlin.Unit.INSTANCE;
            // Index 3 is the only one that calls UpscaleDropdown.
            case 3:
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.UpscaleDropdown(this.state, this.action, composer, changed4);
                return kotlin.Unit.INSTANCE;
            case 4:
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.DeleteVariationsBottomSheet(this.state, this.action, composer, changed5);
                return kotlin.Unit.INSTANCE;
            case 5:
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.DeleteVariationsBottomSheet(this.state, this.action, composer, changed6);
                return kotlin.Unit.INSTANCE;
            case 6:
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.DeleteVariationsDropdown(this.state, this.action, composer, changed7);
                return kotlin.Unit.INSTANCE;
            case 7:
                int changed8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.UpscaleBottomSheet(this.state, this.action, composer, changed8);
                return kotlin.Unit.INSTANCE;
            case 8:
                int changed9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.UpscaleBottomSheet(this.state, this.action, composer, changed9);
                return kotlin.Unit.INSTANCE;
            // Index 9 or above, or a negative index, calls DeleteVariationItems.
            default:
                int changed10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.DeleteVariationItems(this.state, this.action, composer, changed10);
                return kotlin.Unit.INSTANCE;
        }
    }
}
