/*
 * Defers one of 15 no-argument calls and returns the result unchanged. classId 0 to 8 reach
 * BrazePushReceiver.Companion, and 9 upward reach NotificationTrampolineActivity.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class PushReceiverTask implements Function0 {
    /**
     * Fixed at construction, and read again by every invoke.
     */
    public final int classId;

    public PushReceiverTask(int i) {
        this.classId = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // For example, classId 9 is the first NotificationTrampolineActivity case and calls d.
        switch (this.classId) {
            case 0:
                return BrazePushReceiver.Companion.x();
            case 1:
                return BrazePushReceiver.Companion.n();
            case 2:
                return BrazePushReceiver.Companion.u();
            case 3:
                return BrazePushReceiver.Companion.h();
            case 4:
                return BrazePushReceiver.Companion.t();
            case 5:
                return BrazePushReceiver.Companion.j();
            case 6:
                return BrazePushReceiver.Companion.f();
            case 7:
                return BrazePushReceiver.Companion.a();
            case 8:
                return BrazePushReceiver.Companion.c();
            case 9:
                return NotificationTrampolineActivity.d();
            case 10:
                return NotificationTrampolineActivity.a();
            case 11:
                return NotificationTrampolineActivity.b();
            case 12:
                return NotificationTrampolineActivity.g();
            case 13:
                return NotificationTrampolineActivity.e();
            // 14 and any out-of-range value, negative ones too, fall through to f.
            default:
                return NotificationTrampolineActivity.f();
        }
    }
}
