/*
 * Runs a stored action and then hands text to a consumer: as the raw string for kind 0, or wrapped
 * in a new ShareClicked for any other kind.
 */
package app.dropdown;

import app.generation3.ShareClicked;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ChainedAction implements Function0 {
    public final int kind;

    public final Function0 action;

    public final Function1 consumer;

    public final String text;
    public ChainedAction(Function0 action, Function1 consumer, String text, int kind) {
        this.kind = kind;
        this.action = action;
        this.consumer = consumer;
        this.text = text;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // In both branches the action runs before the consumer. Any state the action changes is
        // therefore already in place when the consumer receives the text or event.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.consumer.invoke(this.text);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                ShareClicked shareClicked = new ShareClicked(this.text);
                this.consumer.invoke(shareClicked);
                return Unit.INSTANCE;
        }
    }
}
