/*
 * Defers one of 30 argument-free calls behind Function0, so one class replaces many small lambdas.
 * classId, fixed at construction, is the only state; invoke looks it up each time and returns
 * whatever the chosen method returns. Cases 0 to 4 use the style factory companion, and 5 upward
 * use BrazeNotificationUtils.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class PushNoArgTask implements Function0 {
    /**
     * Valid values run from 0 to 29. Renumbering a case changes the call that every existing
     * construction site gets.
     */
    public final int classId;

    public PushNoArgTask(int i) {
        this.classId = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each invoke makes the call again; no result is cached.
        switch (this.classId) {
            case 0:
                return ((BrazeNotificationStyleFactory.Companion) null).n();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            case 4:
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 5:
                return BrazeNotificationUtils.b0();
            case 6:
                return BrazeNotificationUtils.U();
            case 7:
                return BrazeNotificationUtils.F();
            case 8:
                return BrazeNotificationUtils.V();
            case 9:
                return BrazeNotificationUtils.n0();
            case 10:
                return BrazeNotificationUtils.Z();
            case 11:
                return BrazeNotificationUtils.g0();
            case 12:
                return BrazeNotificationUtils.K();
            case 13:
                return BrazeNotificationUtils.M();
            case 14:
                return BrazeNotificationUtils.f0();
            case 15:
                return BrazeNotificationUtils.A();
            case 16:
                return BrazeNotificationUtils.v();
            case 17:
                return BrazeNotificationUtils.P();
            case 18:
                return BrazeNotificationUtils.m();
            case 19:
                return BrazeNotificationUtils.o0();
            case 20:
                return BrazeNotificationUtils.v0();
            case 21:
                return BrazeNotificationUtils.J();
            case 22:
                return BrazeNotificationUtils.G();
            case 23:
                return BrazeNotificationUtils.R();
            case 24:
                return BrazeNotificationUtils.q0();
            case 25:
                return BrazeNotificationUtils.b();
            case 26:
                return BrazeNotificationUtils.Q();
            case 27:
                return BrazeNotificationUtils.e();
            case 28:
                return BrazeNotificationUtils.r();
            // 29 and every out-of-range value, negative ones included, end here, so an unknown
            // index calls o instead of throwing.
            default:
                return BrazeNotificationUtils.o();
        }
    }
}
