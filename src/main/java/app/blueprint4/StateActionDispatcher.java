/*
 * Zero-argument callback that reads an id from a captured BlueprintExecutionGroup and sends the
 * matching action to a Function1. Kinds 0, 1 and 4 use executionId, kind 3 uses blueprintId, and
 * kind 2 passes the whole group. Every kind outside 0 to 3 lands in the default and sends
 * OnDeleteAllClicked.
 */
package app.blueprint4;

import app.blueprint.BlueprintExecutionGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActionDispatcher implements Function0<kotlin.Unit> {
    public final int kind;
    public final Function1 callback;
    public final BlueprintExecutionGroup state;

    public StateActionDispatcher(Function1 function1, BlueprintExecutionGroup blueprintExecutionGroup, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = blueprintExecutionGroup;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Ids are read from the held group each time invoke runs, not copied at construction.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new OnBlueprintExecutionShown(this.state.getExecutionId()));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(new DetailsClickedAction(this.state.getExecutionId()));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(new OnVisibilityClicked(this.state));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.callback.invoke(new ButtonState(this.state.getBlueprintId()));
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(new OnDeleteAllClicked(this.state.getExecutionId()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
