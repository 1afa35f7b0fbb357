/*
 * Always runs first, then exactly one of two follow-up actions, chosen by two flags fixed at
 * construction.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Runs the first action, then either the true or the false action.
public final class SequentialInvokeLambda implements Function0 {
    public final Function0 first;
    public final boolean useTrueAction;
    public final boolean useSecondFlag;
    public final Function0 trueAction;
    public final Function0 falseAction;

    public SequentialInvokeLambda(Function0 first, Function0 trueAction, Function0 falseAction, boolean useTrueAction, boolean useSecondFlag) {
        this.first = first;
        this.useTrueAction = useTrueAction;
        this.useSecondFlag = useSecondFlag;
        this.trueAction = trueAction;
        this.falseAction = falseAction;
    }

    @Override
    public final Object invoke() {
        first.invoke();
        (useTrueAction && useSecondFlag ? trueAction : falseAction).invoke();
        return Unit.INSTANCE;
    }
}
