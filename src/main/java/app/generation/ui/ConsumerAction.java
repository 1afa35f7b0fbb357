/*
 * Wraps a one-argument callback and its SelectionDisplayItem as a no-argument function, so the
 * call can be stored and run later. Invoking it passes the stored item to the callback and returns
 * Unit.
 */
package app.generation.ui;

import app.parcel3.SelectionDisplayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsumerAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SelectionDisplayItem argument;

    public ConsumerAction(Function1 callback, SelectionDisplayItem argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
