/*
 * Holds only a selector, and invoke() runs one of thirty functions that take no argument,
 * returning whatever that function returns. The targets span
 * NotificationTrampolineActivity$onResume$7, BrazeFirebaseMessagingService,
 * BrazeHuaweiPushHandler, BrazeNotificationActionUtils, BrazeNotificationFactory and
 * BrazeNotificationStyleFactory.
 */
package com.braze.push;

public final class MixedNoArgInvoker implements vx.a_2 {
    /**
     * Set once in the constructor, so an instance always dispatches to the same target on every
     * invoke() call.
     */
    public final int selector;

    public MixedNoArgInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: 0 is NotificationTrampolineActivity$onResume$7, 1 to
        // 3 BrazeFirebaseMessagingService.Companion, 4 and 5 BrazeHuaweiPushHandler, 6 to 12
        // BrazeNotificationActionUtils, 13 to 15 BrazeNotificationFactory, and 16 to the default
        // BrazeNotificationStyleFactory.Companion. The numbers are positional, so inserting or
        // reordering a case sends instances already built with that number to a different
        // function.
        switch (this.selector) {
            case 0:
                return NotificationTrampolineActivity$onResume$7.m();
            case 1:
                return BrazeFirebaseMessagingService.Companion.g();
            case 2:
                return BrazeFirebaseMessagingService.Companion.e();
            case 3:
                return BrazeFirebaseMessagingService.Companion.o();
            case 4:
                return BrazeHuaweiPushHandler.d();
            case 5:
                return BrazeHuaweiPushHandler.b();
            case 6:
                return BrazeNotificationActionUtils.b();
            case 7:
                return BrazeNotificationActionUtils.e();
            case 8:
                return BrazeNotificationActionUtils.i();
            case 9:
                return BrazeNotificationActionUtils.j();
            case 10:
                return BrazeNotificationActionUtils.d();
            case 11:
                return BrazeNotificationActionUtils.f();
            case 12:
                return BrazeNotificationActionUtils.c();
            // Case 13 calls a static method on BrazeNotificationFactory itself, while 14 and 15 go
            // through its Companion; keep that distinction when editing.
            case 13:
                return BrazeNotificationFactory.a();
            case 14:
                return BrazeNotificationFactory.Companion.b();
            case 15:
                return BrazeNotificationFactory.Companion.c();
            case 16:
                return BrazeNotificationStyleFactory.Companion.f();
            case 17:
                return BrazeNotificationStyleFactory.Companion.c();
            case 18:
                return BrazeNotificationStyleFactory.Companion.a();
            case 19:
                return BrazeNotificationStyleFactory.Companion.o();
            case 20:
                return BrazeNotificationStyleFactory.Companion.m();
            case 21:
                return BrazeNotificationStyleFactory.Companion.s();
            case 22:
                return BrazeNotificationStyleFactory.Companion.h();
            case 23:
                return BrazeNotificationStyleFactory.Companion.l();
            case 24:
                return BrazeNotificationStyleFactory.Companion.u();
            case 25:
                return BrazeNotificationStyleFactory.Companion.b();
            case 26:
                return BrazeNotificationStyleFactory.Companion.r();
            case 27:
                return BrazeNotificationStyleFactory.Companion.e();
            case 28:
                return BrazeNotificationStyleFactory.Companion.p();
            // The default serves selector 29 and every value outside 0 to 28, so 40 or -1 also run
            // g().
            default:
                return BrazeNotificationStyleFactory.Companion.g();
        }
    }
}
