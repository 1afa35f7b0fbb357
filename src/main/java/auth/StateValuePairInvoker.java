/*
 * Calls onSubmit with the String values currently held by two MutableStates each time it is
 * invoked; unlike StateValueDismissCallback, it does nothing with focus.
 */
package auth;

import androidx.compose.runtime.MutableState;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;

public final class StateValuePairInvoker implements Function0 {
    public final int kind;
    public final Function2 onSubmit;
    public final MutableState firstValue;
    public final MutableState secondValue;

    public StateValuePairInvoker(Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.onSubmit = function2;
        this.firstValue = mutableState;
        this.secondValue = mutableState2;
    }

    @Override
    public final Object invoke() {
        // All kinds take the same path, and the states are read at invocation, so edits made after
        // construction are included.
        int i = this.kind;
        if (i == 0) {
            this.onSubmit.invoke((String) this.firstValue.getValue(), (String) this.secondValue.getValue());
            return Unit.INSTANCE;
        } else if (i != 1) {
            this.onSubmit.invoke((String) this.firstValue.getValue(), (String) this.secondValue.getValue());
            return Unit.INSTANCE;
        } else {
            this.onSubmit.invoke((String) this.firstValue.getValue(), (String) this.secondValue.getValue());
            return Unit.INSTANCE;
        }
    }
}
