/*
 * Zero-argument callback that clears focus on the stored node when one is present, then calls
 * onSubmit with the current String values of two MutableStates. A submit therefore sends whatever
 * the fields hold at the moment it fires.
 */
package auth;

import androidx.compose.runtime.MutableState;
import app.sessionflow.FocusRequester;
import app.sessionflow.ParentSemanticsNode;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;

public final class StateValueDismissCallback implements Function0 {
    public final int kind;
    public final ParentSemanticsNode focusNode;
    public final Function2 onSubmit;
    public final MutableState firstValue;
    public final MutableState secondValue;

    public StateValueDismissCallback(ParentSemanticsNode parentSemanticsNode, Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.focusNode = parentSemanticsNode;
        this.onSubmit = function2;
        this.firstValue = mutableState;
        this.secondValue = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Every kind, whether 0, 1 or any other, runs the same steps, so kind does not change the
        // outcome.
        int i = this.kind;
        if (i == 0) {
            ParentSemanticsNode parentSemanticsNode = this.focusNode;
            // A null node skips the focus step but still submits; a non-null node is cast to
            // FocusRequester, so it must be one.
            if (parentSemanticsNode != null) {
                ((FocusRequester) parentSemanticsNode).clearFocus();
            }
            // Both states are read at call time rather than at construction, and each value is
            // cast to String, so the states must hold Strings or null.
            this.onSubmit.invoke((String) this.firstValue.getValue(), (String) this.secondValue.getValue());
            return Unit.INSTANCE;
        } else if (i != 1) {
            ParentSemanticsNode parentSemanticsNode2 = this.focusNode;
            if (parentSemanticsNode2 != null) {
                ((FocusRequester) parentSemanticsNode2).clearFocus();
            }
            this.onSubmit.invoke((String) this.firstValue.getValue(), (String) this.secondValue.getValue());
            return Unit.INSTANCE;
        } else {
            ParentSemanticsNode parentSemanticsNode3 = this.focusNode;
            if (parentSemanticsNode3 != null) {
                ((FocusRequester) parentSemanticsNode3).clearFocus();
            }
            this.onSubmit.invoke((String) this.firstValue.getValue(), (String) this.secondValue.getValue());
            return Unit.INSTANCE;
        }
    }
}
