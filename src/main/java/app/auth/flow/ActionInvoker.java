/*
 * Zero-argument function that picks one of four behaviours by kind, reading or writing one shared
 * MutableState and handing a value to the callback. Every branch returns the unit value, so
 * callers only get side effects.
 */
package app.auth.flow;

import app.functions.Function0;
import app.functions.Function1;
import app.generation5.GifActionClicked;
import app.generation5.ResetEvent;
import app.generation5.ShareAction2;
import app.lazy.UnitValue;
import androidx.compose.runtime.MutableState;

public final class ActionInvoker implements Function0 {
    /**
     * Fixed at construction and chosen in invoke: 0, 1 or 2 select their own branch, and any other
     * value falls to the default.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 forwards the current state value as is; the state must hold a String
                    // or this cast fails.
                    String value = (String) this.state.getValue();
                    this.callback.invoke(value);
                    break;
                }
            case 1:
                {
                    // Kind 1 clears the flag before reporting true, so the callback already sees
                    // the state set to false.
                    this.state.setValue(Boolean.FALSE);
                    Boolean result = Boolean.TRUE;
                    this.callback.invoke(result);
                    break;
                }
            case 2:
                {
                    // Kind 2 writes false and reports that same false, leaving state and callback
                    // in agreement.
                    Boolean result = Boolean.FALSE;
                    this.state.setValue(result);
                    this.callback.invoke(result);
                    break;
                }
            default:
                {
                    // A set flag asks for the save action, otherwise the reset event is sent.
                    Object event = ((Boolean) this.state.getValue()).booleanValue() ? new GifActionClicked(ShareAction2.Save) : ResetEvent.INSTANCE;
                    this.callback.invoke(event);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }

    public ActionInvoker(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }
}
