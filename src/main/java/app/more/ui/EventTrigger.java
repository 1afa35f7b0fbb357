/*
 * No-argument click handler that forwards a fixed event object to the captured callback and
 * returns Unit.
 */
package app.more.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.blueprints.entry.PaywallAction;

public final class EventTrigger implements Function0 {
    public final int kind;
    public final Function1 callback;

    public EventTrigger(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Kind 0 sends BlueprintInput.INSTANCE; every other kind sends PaywallAction.INSTANCE.
        switch (kind) {
            case 0: {
                this.callback.invoke(BlueprintInput.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        this.callback.invoke(PaywallAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
