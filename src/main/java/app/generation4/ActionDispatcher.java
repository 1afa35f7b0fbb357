/*
 * Adapts an action target and a callback into a one-argument Kotlin function. Each invoke ignores
 * its argument, tells the target to perform 0, passes the ScopeUpdateScope singleton to the
 * callback and returns Unit. The variant number is stored, but both switch branches run the same
 * two steps in the same order.
 */
package app.generation4;

import kotlin.jvm.functions.Function1;
import na.ActionTarget;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ActionDispatcher implements Function1 {
    public final int variant;
    public final ActionTarget target;
    public final Function1 callback;

    public ActionDispatcher(ActionTarget actionTarget, Function1 function1, int i) {
        this.variant = i;
        this.target = actionTarget;
        this.callback = function1;
    }

    @Override // jw.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.target.perform(0);
                ScopeUpdateScope scopeUpdateScope = ScopeUpdateScope.INSTANCE;
                this.callback.invoke(scopeUpdateScope);
                break;
            default:
                this.target.perform(0);
                ScopeUpdateScope scopeUpdateScope2 = ScopeUpdateScope.INSTANCE;
                this.callback.invoke(scopeUpdateScope2);
                break;
        }
        return Unit.INSTANCE;
    }
}
