/*
 * Holds a Bundle and a selector so that a later invoke() passes the Bundle to one of three
 * functions, chosen by the selector, and returns that function's result.
 */
package com.braze.push;

import android.os.Bundle;

public final class BundleArgInvoker implements vx.a_2 {
    public final Bundle arg;
    public final int selector;

    public BundleArgInvoker(Bundle bundle, int i) {
        this.selector = i;
        this.arg = bundle;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; 2 and every other value, including negatives, run
        // BrazePushReceiver.Companion.e.
        switch (this.selector) {
            case 0:
                return BrazeHuaweiPushHandler.a(this.arg);
            case 1:
                return BrazeNotificationActionUtils.g(this.arg);
            default:
                return BrazePushReceiver.Companion.e(this.arg);
        }
    }
}
