/*
 * Calls onDismiss, then sends DismissEvent for variant 0 or ConfirmEvent for any other variant to
 * onEvent, and returns Unit.
 */
package app.generate.groups;

import app.genai.ui.ConfirmEvent;
import app.genai.ui.DismissEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorDispatchAction implements Function0 {
    public final int variant;
    public final Function0 onDismiss;
    public final Function1 onEvent;

    public ErrorDispatchAction(int variant, Function0 onDismiss, Function1 onEvent) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.onDismiss;
        Function1 function1 = this.onEvent;
        // In both branches onEvent is reached only after onDismiss returns normally. If onDismiss
        // throws, no event is sent.
        switch (this.variant) {
            case 0:
                function0.invoke();
                function1.invoke(DismissEvent.INSTANCE);
                break;
            default:
                function0.invoke();
                function1.invoke(ConfirmEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
