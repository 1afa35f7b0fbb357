/*
 * Wraps one deferred call that takes a String into a Function0, so a single class serves 26 call
 * sites. classId picks the target method when invoke runs, input is passed to it unchanged, and
 * the method's result is returned as it is. The mapping from classId to method must stay in step
 * with every place that constructs an instance with a given number.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class PushStringTask implements Function0 {
    /**
     * Fixed index of the target. 0 and 1 go to BrazeFirebaseMessagingService, 2 to 10 to its
     * Companion, 11 and 12 to BrazeNotificationActionUtils, 13 to the style factory companion, 14
     * to 22 to BrazeNotificationUtils, and 23 upward to BrazePushReceiver.Companion.
     */
    public final int classId;
    public final String input;

    public PushStringTask(String str, int i) {
        this.classId = i;
        this.input = str;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Nothing runs until invoke, and every invoke repeats the chosen call.
        switch (this.classId) {
            case 0:
                return BrazeFirebaseMessagingService.b(this.input);
            case 1:
                return BrazeFirebaseMessagingService.a(this.input);
            case 2:
                return BrazeFirebaseMessagingService.Companion.i(this.input);
            case 3:
                return BrazeFirebaseMessagingService.Companion.c(this.input);
            case 4:
                return BrazeFirebaseMessagingService.Companion.m(this.input);
            case 5:
                return BrazeFirebaseMessagingService.Companion.h(this.input);
            case 6:
                return BrazeFirebaseMessagingService.Companion.d(this.input);
            case 7:
                return BrazeFirebaseMessagingService.Companion.l(this.input);
            case 8:
                return BrazeFirebaseMessagingService.Companion.f(this.input);
            case 9:
                return BrazeFirebaseMessagingService.Companion.b(this.input);
            case 10:
                return BrazeFirebaseMessagingService.Companion.n(this.input);
            case 11:
                return BrazeNotificationActionUtils.k(this.input);
            case 12:
                return BrazeNotificationActionUtils.h(this.input);
            case 13:
                return ((BrazeNotificationStyleFactory.Companion) null).q(this.input);
            case 14:
                return BrazeNotificationUtils.l(this.input);
            case 15:
                return BrazeNotificationUtils.X(this.input);
            case 16:
                return BrazeNotificationUtils.C(this.input);
            case 17:
                return BrazeNotificationUtils.r0(this.input);
            case 18:
                return BrazeNotificationUtils.n(this.input);
            case 19:
                return BrazeNotificationUtils.h(this.input);
            case 20:
                return BrazeNotificationUtils.u0(this.input);
            case 21:
                return BrazeNotificationUtils.q(this.input);
            case 22:
                return BrazeNotificationUtils.t(this.input);
            case 23:
                return BrazePushReceiver.Companion.r(this.input);
            case 24:
                return BrazePushReceiver.Companion.g(this.input);
            // Any classId of 25 or more, or a negative one, lands here instead of failing.
            default:
                return BrazePushReceiver.Companion.o(this.input);
        }
    }
}
