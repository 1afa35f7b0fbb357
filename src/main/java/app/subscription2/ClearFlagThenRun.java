/*
 * Resets a boolean MutableState to false and then runs a wrapped action, returning Unit; variant
 * only decides how the false value is written.
 */
package app.subscription2;

import kotlin.jvm.functions.Function0;
import app.lazy.UnitValue;
import androidx.compose.runtime.MutableState;
import app.ui.compose3.BlueprintGenerationsComposablesKt;

public final class ClearFlagThenRun implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    /**
     * Variant 0 and any value outside 1 to 6 write Boolean.FALSE through setValue, while 1 to 6
     * use BlueprintGenerationsComposablesKt.setStateValue.
     */
    public ClearFlagThenRun(int i, Function0 function0, MutableState mutableState) {
        this.variant = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every branch clears the flag before invoking the action, so the action sees the state as
        // false; if the action throws, the flag stays cleared.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                // Branches 1 to 6 are identical, so each of these values behaves the same way.
                BlueprintGenerationsComposablesKt.setStateValue(this.state, false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 2:
                BlueprintGenerationsComposablesKt.setStateValue(this.state, false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 3:
                BlueprintGenerationsComposablesKt.setStateValue(this.state, false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 4:
                BlueprintGenerationsComposablesKt.setStateValue(this.state, false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 5:
                BlueprintGenerationsComposablesKt.setStateValue(this.state, false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 6:
                BlueprintGenerationsComposablesKt.setStateValue(this.state, false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            // Negative variants also end up here.
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
