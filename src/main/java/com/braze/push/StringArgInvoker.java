/*
 * Holds a String and a selector; invoke() passes the String to one of twenty-six functions and
 * returns the result. By selector, 0 and 1 go to BrazeFirebaseMessagingService directly, 2 to 10
 * to its Companion, 11 and 12 to BrazeNotificationActionUtils, 13 to
 * BrazeNotificationStyleFactory.Companion, 14 to 22 to BrazeNotificationUtils, and 23 upward to
 * BrazePushReceiver.Companion.
 */
package com.braze.push;

public final class StringArgInvoker implements vx.a_2 {
    /**
     * Stored as given; a null String is not rejected here and reaches the selected function
     * unchanged.
     */
    public final String arg;
    public final int selector;

    public StringArgInvoker(String str, int i) {
        this.selector = i;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 call the outer class, while 2 to 10 use its Companion, so same-named
        // methods are different targets. For example, b in case 0 is not b in case 9. Renumbering
        // any case redirects callers built with the old number.
        switch (this.selector) {
            case 0:
                return BrazeFirebaseMessagingService.b(this.arg);
            case 1:
                return BrazeFirebaseMessagingService.a(this.arg);
            case 2:
                return BrazeFirebaseMessagingService.Companion.i(this.arg);
            case 3:
                return BrazeFirebaseMessagingService.Companion.c(this.arg);
            case 4:
                return BrazeFirebaseMessagingService.Companion.m(this.arg);
            case 5:
                return BrazeFirebaseMessagingService.Companion.h(this.arg);
            case 6:
                return BrazeFirebaseMessagingService.Companion.d(this.arg);
            case 7:
                return BrazeFirebaseMessagingService.Companion.l(this.arg);
            case 8:
                return BrazeFirebaseMessagingService.Companion.f(this.arg);
            case 9:
                return BrazeFirebaseMessagingService.Companion.b(this.arg);
            case 10:
                return BrazeFirebaseMessagingService.Companion.n(this.arg);
            case 11:
                return BrazeNotificationActionUtils.k(this.arg);
            case 12:
                return BrazeNotificationActionUtils.h(this.arg);
            case 13:
                return BrazeNotificationStyleFactory.Companion.q(this.arg);
            case 14:
                return BrazeNotificationUtils.l(this.arg);
            case 15:
                return BrazeNotificationUtils.X(this.arg);
            case 16:
                return BrazeNotificationUtils.C(this.arg);
            case 17:
                return BrazeNotificationUtils.r0(this.arg);
            case 18:
                return BrazeNotificationUtils.n(this.arg);
            case 19:
                return BrazeNotificationUtils.h(this.arg);
            case 20:
                return BrazeNotificationUtils.u0(this.arg);
            case 21:
                return BrazeNotificationUtils.q(this.arg);
            case 22:
                return BrazeNotificationUtils.t(this.arg);
            case 23:
                return BrazePushReceiver.Companion.r(this.arg);
            case 24:
                return BrazePushReceiver.Companion.g(this.arg);
            // Selector 25 and every value outside 0 to 24 fall through to o().
            default:
                return BrazePushReceiver.Companion.o(this.arg);
        }
    }
}
