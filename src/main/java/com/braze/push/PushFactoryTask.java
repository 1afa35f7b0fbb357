/*
 * Defers one of 30 no-argument calls spread over several push classes, chosen by classId when
 * invoke runs. Index 0 reaches NotificationTrampolineActivity$onResume$7, 1 to 3 reach
 * BrazeFirebaseMessagingService.Companion, 4 and 5 reach BrazeHuaweiPushHandler, 6 to 12 reach
 * BrazeNotificationActionUtils, 13 to 15 reach BrazeNotificationFactory, and 16 upward reach the
 * style factory companion.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class PushFactoryTask implements Function0 {
    /**
     * Must match the case table. Moving a case changes the call for every caller that built an
     * instance with that number.
     */
    public final int classId;

    public PushFactoryTask(int i) {
        this.classId = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each invoke repeats the chosen call, and nothing is kept between invocations.
        switch (this.classId) {
            case 0:
                return NotificationTrampolineActivity$onResume$7.o();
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
            // Case 13 calls the static a on BrazeNotificationFactory itself, while cases 14 and 15
            // go through its Companion.
            case 13:
                return BrazeNotificationFactory.a();
            case 14:
                return ((BrazeNotificationFactory.Companion) null).b();
            case 15:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 16:
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            case 17:
                return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 18:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 19:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
            case 20:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 21:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 22:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 23:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 24:
                return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 25:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 26:
                return ((BrazeNotificationStyleFactory.Companion) null).r();
            case 27:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 28:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            // 29 and every value outside 0 to 28 end here, calling g instead of failing.
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
        }
    }
}
