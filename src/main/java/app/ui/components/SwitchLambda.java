/*
 * Replays one of six composables that take only a modifier, chosen by kind, with the composer
 * passed to invoke. They cover a drag handle, a linear loading indicator, a restoring-session
 * view, a category shimmer and a blueprint result. The second invoke argument is ignored, and Unit
 * is returned.
 */
package app.ui.components;

import app.blueprint.steps.BlueprintFlowUi;
import app.blueprint3.BlueprintsContentKt;
import app.di.PurchaseConfirmationUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchLambda implements functions.Function2 {

    public final int kind;
    public final modifiers.Modifier2 modifier;

    /**
     * Only modifier and kind are kept; kind must be 0 to 4 to reach a named case.
     */
    public SwitchLambda(modifiers.Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Every case builds its mask from the constant 1 alone.
                BaseComponents.showDragHandle(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            case 1:
                ComponentsKt.showLinearLoadingIndicator(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            case 2:
                PurchaseConfirmationUi.RestoringSession(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            case 3:
                BlueprintsContentKt.CategoryShimmer(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            case 4:
                BlueprintFlowUi.BlueprintResultContent(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            // Kinds 5 and above, and negative kinds, fall through to this default.
            default:
                android.support.v4.media.session.b_2.a(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return core.Unit.INSTANCE;
        }
    }
}
