/*
 * Holds an Intent and a selector; invoke() passes the Intent to one of six functions spread over
 * BrazeNotificationUtils, BrazePushReceiver.Companion and NotificationTrampolineActivity, and
 * returns its result.
 */
package com.braze.push;

import android.content.Intent;

public final class IntentArgInvoker implements vx.a_2 {
    public final Intent arg;
    public final int selector;

    public IntentArgInvoker(Intent intent, int i) {
        this.selector = i;
        this.arg = intent;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 each have their own case; 5 and any unmatched value, such as 9 or -1,
        // run NotificationTrampolineActivity.c.
        switch (this.selector) {
            case 0:
                return BrazeNotificationUtils.B(this.arg);
            case 1:
                return BrazeNotificationUtils.Y(this.arg);
            case 2:
                return BrazePushReceiver.Companion.b(this.arg);
            case 3:
                return BrazePushReceiver.Companion.l(this.arg);
            case 4:
                return BrazePushReceiver.Companion.q(this.arg);
            default:
                return NotificationTrampolineActivity.c(this.arg);
        }
    }
}
