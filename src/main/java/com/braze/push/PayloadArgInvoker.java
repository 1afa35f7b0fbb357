/*
 * Holds a BrazeNotificationPayload and a selector; invoke() passes the payload to
 * BrazeNotificationFactory.Companion, BrazeNotificationUtils or BrazePushReceiver.Companion,
 * according to the selector, and returns the result.
 */
package com.braze.push;

import com.braze.models.push.BrazeNotificationPayload;

public final class PayloadArgInvoker implements vx.a_2 {
    public final BrazeNotificationPayload arg;
    public final int selector;

    public PayloadArgInvoker(BrazeNotificationPayload brazeNotificationPayload, int i) {
        this.selector = i;
        this.arg = brazeNotificationPayload;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; 2 and any other value take the default.
        switch (this.selector) {
            case 0:
                return BrazeNotificationFactory.Companion.a(this.arg);
            case 1:
                return BrazeNotificationUtils.T(this.arg);
            default:
                return BrazePushReceiver.Companion.s(this.arg);
        }
    }
}
