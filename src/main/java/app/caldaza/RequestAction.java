/*
 * Zero-argument callback that confirms an upsell dialog. It builds an OnUpsellDialogConfirmed from
 * the captured request's source and destination and passes it to the captured result callback.
 * Every kind value takes the same steps, so kind changes nothing about what is sent.
 */
package app.caldaza;

import app.generation3.OnUpsellDialogConfirmed;
import app.generation4.UpsellDialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RequestAction implements Function0 {

    public final int kind;

    public final Function1 onResult;

    public final UpsellDialogState request;

    /**
     * The request must be non-null, because invoke reads its source and destination without a
     * check.
     */
    public RequestAction(Function1 onResult, UpsellDialogState request, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.request = request;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // A new event object is built on each call, so repeated invokes deliver separate
                // but equal-valued events.
                OnUpsellDialogConfirmed p1 = new OnUpsellDialogConfirmed(request.source, request.destination);
                onResult.invoke(p1);
                break;
            }
            default: {
                OnUpsellDialogConfirmed p2 = new OnUpsellDialogConfirmed(request.source, request.destination);
                onResult.invoke(p2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
