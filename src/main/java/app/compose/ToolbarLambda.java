/*
 * Restart lambda for two composables that take identical inputs: kind 0 replays GenerateButton and
 * any other kind replays ItemCard. The two constructors differ only in parameter order and in the
 * kind they set, so the argument order at the call site chooses which composable is drawn.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.transition.GenerationRequest;
import ui.transition.GenerationState;

public final class ToolbarLambda implements Function2<Composer, Integer, UnitValue> {
	public final int kind;
    public final GenerationState state;
    public final boolean enabled;
    public final boolean visible;
    public final GenerationRequest request;
    public final Function0<UnitValue> onClick;
    public final int changed;

    public ToolbarLambda(GenerationState state, boolean enabled, boolean visible, GenerationRequest request,
            Function0<UnitValue> onClick, int changed) {
        this.kind = 0;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.request = request;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Sets kind 1, so instances built through this parameter order render ItemCard.
     */
    public ToolbarLambda(Function0<UnitValue> onClick, GenerationState state, GenerationRequest request, boolean enabled,
            boolean visible, int changed) {
        this.kind = 1;
        this.onClick = onClick;
        this.state = state;
        this.request = request;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public UnitValue invoke(Composer $composer, Integer $force) {
        switch (this.kind) {
            case 0: {
                // Both targets take the updated mask first and the composer in the middle of the
                // argument list. As in the other restart lambdas, bit 0 is ORed into the stored
                // mask.
                VeltaVanComposablesKt.GenerateButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.request, this.state, this.onClick, $composer, this.enabled, this.visible);
                break;
            }
            default: {
                VeltaVanComposablesKt.ItemCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.request, this.state, this.onClick, $composer, this.enabled, this.visible);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
