/*
 * Composable callback that replays one of three drawing calls with captured arguments. Variant 0
 * calls HorizontalDivider.show and variant 1 calls AppComponentsKt.divider, both with a Modifier
 * receiver, while any other variant calls render on a WidgetLibrary receiver. The composer arrives
 * as the first argument; the Integer second argument is unboxed but not used.
 */
package app.data.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.ui.components.AppComponentsKt;
import app.ui.components.WidgetLibrary;
import kotlin.Unit;

public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the branch in invoke and must agree with the runtime type of receiver.
     */
    public final int variant;
    public final Object receiver;
    public final long color;
    public final float thickness;
    public final int changed;
    public final int defaults;

    /**
     * Always sets variant 2, so invoke takes the WidgetLibrary branch.
     */
    public ComposeActionLambda(WidgetLibrary widgetLibrary, long color, float thickness, int changed, int defaults) {
        this.variant = 2;
        this.receiver = widgetLibrary;
        this.color = color;
        this.thickness = thickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes thickness before color, the reverse of the other constructor's parameter order.
     */
    public ComposeActionLambda(Modifier modifier, float thickness, long color, int changed, int defaults, int variant) {
        this.variant = variant;
        this.receiver = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0: {
                Modifier modifier2 = (Modifier) this.receiver;
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                // Setting bit 0 of changed before updateChangedFlags makes the replayed call run
                // its body instead of skipping it.
                HorizontalDivider.show(modifier2, this.thickness, this.color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier2 = (Modifier) this.receiver;
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                AppComponentsKt.divider(modifier2, this.thickness, this.color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // If the Modifier constructor is given a variant other than 0 or 1, it lands
                // here, and this cast throws ClassCastException.
                WidgetLibrary widgetLibrary = (WidgetLibrary) this.receiver;
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                widgetLibrary.render(this.color, this.thickness, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
