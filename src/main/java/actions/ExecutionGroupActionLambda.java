/*
 * A zero-argument callback that turns a click on an execution group into one event for onAction,
 * picked by kind: 0 FlagContinuation, 1 ExecutionOpened, 2 VisibilityClickedEvent, 3
 * CommonSettings, any other ExecutionActionClicked. Events carry the group's executionId, except
 * VisibilityClickedEvent, which carries the whole group, and CommonSettings, which carries its
 * generationNotes.
 */
package actions;

import blueprint.BlueprintExecutionGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExecutionGroupActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final BlueprintExecutionGroup group;

    public ExecutionGroupActionLambda(Function1 function1, BlueprintExecutionGroup blueprintExecutionGroup, int i) {
        this.kind = i;
        this.onAction = function1;
        this.group = blueprintExecutionGroup;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.onAction;
        BlueprintExecutionGroup blueprintExecutionGroup = this.group;
        // kind is fixed at construction, so an instance always sends the same event type; kinds 4
        // and 9 both reach ExecutionActionClicked.
        switch (i) {
            case 0:
                function1.invoke(new FlagContinuation(blueprintExecutionGroup.executionId));
                return Unit.INSTANCE;
            case 1:
                function1.invoke(new ExecutionOpened(blueprintExecutionGroup.executionId));
                return Unit.INSTANCE;
            case 2:
                function1.invoke(new VisibilityClickedEvent(blueprintExecutionGroup));
                return Unit.INSTANCE;
            case 3:
                function1.invoke(new CommonSettings(blueprintExecutionGroup.generationNotes));
                return Unit.INSTANCE;
            default:
                function1.invoke(new ExecutionActionClicked(blueprintExecutionGroup.executionId));
                return Unit.INSTANCE;
        }
    }
}
