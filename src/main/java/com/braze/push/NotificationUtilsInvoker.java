/*
 * Holds only a selector; invoke() runs one of thirty functions that take no argument and returns
 * the result. Selectors 0 to 25 reach BrazeNotificationUtils; 26 onward, plus any unmatched value,
 * reach BrazePushReceiver.Companion.
 */
package com.braze.push;

public final class NotificationUtilsInvoker implements vx.a_2 {
    /**
     * Fixed at construction, so each instance always calls the same target.
     */
    public final int selector;

    public NotificationUtilsInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Case numbers follow no order of method name, and names differ only by letter case (s is
        // 1 while S is 2), so look up the case rather than infer it. Renumbering a case redirects
        // every caller that was built with the old number.
        switch (this.selector) {
            case 0:
                return BrazeNotificationUtils.D();
            case 1:
                return BrazeNotificationUtils.s();
            case 2:
                return BrazeNotificationUtils.S();
            case 3:
                return BrazeNotificationUtils.i0();
            case 4:
                return BrazeNotificationUtils.z();
            case 5:
                return BrazeNotificationUtils.p0();
            case 6:
                return BrazeNotificationUtils.s0();
            case 7:
                return BrazeNotificationUtils.d();
            case 8:
                return BrazeNotificationUtils.i();
            case 9:
                return BrazeNotificationUtils.k0();
            case 10:
                return BrazeNotificationUtils.w();
            case 11:
                return BrazeNotificationUtils.k();
            case 12:
                return BrazeNotificationUtils.W();
            case 13:
                return BrazeNotificationUtils.c();
            case 14:
                return BrazeNotificationUtils.g();
            case 15:
                return BrazeNotificationUtils.L();
            case 16:
                return BrazeNotificationUtils.N();
            case 17:
                return BrazeNotificationUtils.t0();
            case 18:
                return BrazeNotificationUtils.c0();
            case 19:
                return BrazeNotificationUtils.l0();
            case 20:
                return BrazeNotificationUtils.f();
            case 21:
                return BrazeNotificationUtils.y();
            case 22:
                return BrazeNotificationUtils.u();
            case 23:
                return BrazeNotificationUtils.O();
            case 24:
                return BrazeNotificationUtils.a();
            case 25:
                return BrazeNotificationUtils.x();
            case 26:
                return BrazePushReceiver.Companion.v();
            case 27:
                return BrazePushReceiver.Companion.d();
            case 28:
                return BrazePushReceiver.Companion.i();
            // The default covers 29 and every value outside 0 to 28, such as 30 or -1, all of
            // which run p().
            default:
                return BrazePushReceiver.Companion.p();
        }
    }
}
