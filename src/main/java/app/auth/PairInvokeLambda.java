/*
 * Defers a call that passes the current string values of two mutable states to a two-argument
 * callback and returns the unit value, with nothing dismissed or run first. Every kind takes the
 * same path, and the states are read at call time, so later changes to them are seen.
 */
package app.auth;

import app.lazy.UnitValue;
import androidx.compose.runtime.MutableState;
import functions.Function0;
import functions.Function2;

public final class PairInvokeLambda implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final MutableState firstValue;
    public final MutableState secondValue;

    public PairInvokeLambda(Function2 callback, MutableState firstValue, MutableState secondValue, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Each state must hold a String or null, otherwise the cast throws before the
                // callback runs.
                this.callback.invoke((String)this.firstValue.getValue(), (String)this.secondValue.getValue());
                return UnitValue.INSTANCE;
            }
            case 1: {
                this.callback.invoke((String)this.firstValue.getValue(), (String)this.secondValue.getValue());
                return UnitValue.INSTANCE;
            }
            case 2: {
                this.callback.invoke((String)this.firstValue.getValue(), (String)this.secondValue.getValue());
                return UnitValue.INSTANCE;
            }
        }
    }
}
