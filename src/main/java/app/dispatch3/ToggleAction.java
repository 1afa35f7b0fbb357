/*
 * Zero-argument click handler that turns a stored boolean into one call on onEvent, with kind
 * choosing what is sent: an event object wrapping the flag, the negated flag itself, or an upsell
 * trigger only when the flag is true.
 */
package app.dispatch3;

import app.generation3.UpsellTrigger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ToggleAction implements Function0 {
    // Selects which event is sent to the callback.
    public final int kind;
    public final Function1 onEvent;
    public final boolean state;

    /**
     * The two-argument form always builds the upsell variant, kind 4.
     */
    public ToggleAction(Function1 onEvent, boolean state) {
        this.kind = 4;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(new OnClipboardClicked(this.state));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new OnVideoClipboardTileClicked(this.state));
                return Unit.INSTANCE;
            case 2:
                // Sends the opposite of the stored flag; for example, state true sends false.
                Boolean bool = this.state ? false : true;
                this.onEvent.invoke(bool);
                return Unit.INSTANCE;
            case 3:
                Boolean bool2 = this.state ? false : true;
                this.onEvent.invoke(bool2);
                return Unit.INSTANCE;
            default:
                // With state false nothing is sent and the call does nothing.
                if (this.state) {
                    this.onEvent.invoke(UpsellTrigger.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleAction(Function1 onEvent, boolean state, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
    }
}
