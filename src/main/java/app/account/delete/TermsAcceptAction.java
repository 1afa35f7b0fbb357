/*
 * The click of the new-terms dialog's accept button (TermsAcceptButton): sends the dialog's event
 * callback the terms' acceptance. Formerly kind 8 of the R8-merged StateCallbackInvoker, whose
 * other kinds need classes the tree lacks; its lines moved here unchanged.
 */
package app.account.delete;

import app.flow.Element;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Sends [callback] Element (the terms accepted); formerly kind 8 of {@link StateCallbackInvoker}. */
public final class TermsAcceptAction implements Function0 {
    public final Function1 callback;

    public TermsAcceptAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(Element.INSTANCE);
        // The callback's own return value is discarded. This always yields Unit.
        return Unit.INSTANCE;
    }
}
