/*
 * Binds one IInAppMessage and a selector into a Kotlin Function0. For selectors 0 to 2, invoke
 * hands the message to one of three static BrazeInAppMessageManager methods; for any other
 * selector it goes to InAppMessageManagerBase.a.
 */
package com.braze.ui.inappmessage;

import com.braze.models.inappmessage.IInAppMessage;

import kotlin.jvm.functions.Function0;

public final class MessageActionInvoker implements Function0 {
    public final int selector;
    public final IInAppMessage message;

    public MessageActionInvoker(IInAppMessage message, int i) {
        this.selector = i;
        this.message = message;
    }

    @Override 
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeInAppMessageManager.u(this.message);
            case 1:
                return BrazeInAppMessageManager.e0(this.message);
            case 2:
                return BrazeInAppMessageManager.L(this.message);
            default:
                return InAppMessageManagerBase.a(this.message);
        }
    }
}
