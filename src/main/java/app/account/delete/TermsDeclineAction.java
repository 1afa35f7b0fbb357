/*
 * The click of the new-terms dialog's decline button (TermsDeclineButton): sends the dialog's
 * event callback the terms' refusal. Formerly kind 9 of the R8-merged StateCallbackInvoker, whose
 * other kinds need classes the tree lacks; its lines moved here unchanged.
 */
package app.account.delete;

import app.flow.ActionSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends [callback] ActionSerializer (the terms declined); formerly kind 9 of
 * {@link StateCallbackInvoker}.
 */
public final class TermsDeclineAction implements Function0 {
    public final Function1 callback;

    public TermsDeclineAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(ActionSerializer.INSTANCE);
        // The callback's own return value is discarded. This always yields Unit.
        return Unit.INSTANCE;
    }
}
