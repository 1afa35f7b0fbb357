/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * composer, so one class can serve as the restart callback for several screens. The constructor
 * fixes kind, and invoke casts the untyped first, second and third slots back to the types that
 * kind's target expects. Each constructor's slot layout must therefore match the casts in its
 * case. The second invoke argument is ignored, and the result is always Unit.
 */
package app.ui.components;

import app.blueprint.steps.BlueprintFlowUi;
import app.blueprint.steps.ContentState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.edit.ui.Content;
import app.edit.ui.EditElementScreensKt;
import java.util.List;

public final class DispatchLambda2 implements functions.Function2 {

    /**
     * Picks the target in invoke: 0 item list, 1 upgrade badge, 2 edit element layout, and any
     * other value the blueprint flow content view.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object first;
    public final int changed;
    public final int defaults;

    /**
     * Builds kind 3 with the modifier in first and the content state in second, which is the
     * layout the default branch casts from.
     */
    public DispatchLambda2(ContentState second, functions.Function1 third, boolean flag, modifiers.Modifier2 first, int changed, int defaults) {
        this.kind = 3;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form: the caller supplies kind and must put each value in the slot its case reads,
     * or invoke throws ClassCastException.
     */
    public DispatchLambda2(Object first, Object second, boolean flag, Object third, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = core.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Bit 0 of the stored changed mask is set before it goes through
                // updateChangedFlags, while defaults is passed on unchanged.
                BaseComponents.ItemList(flag, (modifiers.Modifier2) first, (functions.Function0) second, (List) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return obj3;
            case 1:
                ComponentsKt.UpgradeBadge((modifiers.Modifier2) first, (Appearance) second, flag, (Size2) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return obj3;
            case 2:
                EditElementScreensKt.EditElementLayout((Content) first, (functions.Function1) second, flag, (editor.EditorState) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return obj3;
            // Every kind outside 0 to 2 lands here, so a general-constructor kind of 7 also
            // renders the blueprint flow view.
            default:
                BlueprintFlowUi.BlueprintFlowContentView((ContentState) second, (functions.Function1) third, flag, (modifiers.Modifier2) first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return obj3;
        }
    }

    public DispatchLambda2(boolean flag, modifiers.Modifier2 first, functions.Function0 second, List third, int changed, int defaults) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }
}
