/*
 * Holds one BrazeUserChangeEvent and a selector as a Kotlin Function0. Selector 0 passes the event
 * to a static BrazeInAppMessageManager method, 1 passes it to q_2.a, and any other value passes it
 * to q_2.b.
 */
package com.braze.ui.inappmessage;

import app.core.q_2;

import com.braze.events.BrazeUserChangeEvent;

import kotlin.jvm.functions.Function0;

public final class UserChangeInvoker implements Function0 {
    public final BrazeUserChangeEvent event;
    public final int selector;

    public UserChangeInvoker(BrazeUserChangeEvent event, int i) {
        this.selector = i;
        this.event = event;
    }

    @Override 
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeInAppMessageManager.E(this.event);
            case 1:
                return q_2.a(this.event);
            default:
                return q_2.b(this.event);
        }
    }
}
