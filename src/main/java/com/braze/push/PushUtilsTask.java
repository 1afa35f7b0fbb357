/*
 * Defers one of 30 no-argument calls behind Function0, indexed by classId. Values 0 to 25 select
 * BrazeNotificationUtils methods, and 26 upward select BrazePushReceiver.Companion methods. As
 * with the other push tasks, one switch takes the place of many small classes, so the number given
 * at construction is the whole contract with the caller.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class PushUtilsTask implements Function0 {
    /**
     * Never changes after construction, so repeated invoke calls always reach the same method.
     */
    public final int classId;

    public PushUtilsTask(int i) {
        this.classId = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The switch runs on each invoke and nothing is cached; for example, invoking twice with
        // classId 3 calls i0 twice.
        switch (this.classId) {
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
            // Reached by 29 and by any value outside 0 to 28, so an unknown index calls p instead
            // of failing.
            default:
                return BrazePushReceiver.Companion.p();
        }
    }
}
