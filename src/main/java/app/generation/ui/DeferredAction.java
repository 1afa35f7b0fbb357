/*
 * Stores a no-argument action that runs before and then hands message to onReady. Mode 0 passes
 * the message string itself. Any other mode wraps the message in a ShareClicked first. In both
 * modes before runs ahead of onReady, so its effects are in place when onReady receives the value.
 */
package app.generation.ui;

import app.gartetix.ui.ShareClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int mode;
    public final Function0 before;
    public final Function1 onReady;
    public final String message;

    public DeferredAction(Function0 before, Function1 onReady, String message, int mode) {
        this.mode = mode;
        this.before = before;
        this.onReady = onReady;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    this.before.invoke();
                    this.onReady.invoke(this.message);
                } break;
            default:
                this.before.invoke();
                ShareClicked srcEntry = new ShareClicked(this.message);
                this.onReady.invoke(srcEntry);
                break;
        }

        return Unit.INSTANCE;
    }
}
