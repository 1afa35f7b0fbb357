/*
 * Defers one of six calls on an Intent. classId 0 and 1 go to BrazeNotificationUtils, 2 to 4 go to
 * BrazePushReceiver.Companion, and 5 or any other value goes to NotificationTrampolineActivity.
 */
package com.braze.push;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class PushIntentTask implements Function0 {
    public final int classId;
    public final Intent intent;

    public PushIntentTask(Intent intent, int i) {
        this.classId = i;
        // The Intent is held by reference until invoke, so the target call sees any later change
        // to it.
        this.intent = intent;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeNotificationUtils.B(this.intent);
            case 1:
                return BrazeNotificationUtils.Y(this.intent);
            case 2:
                return BrazePushReceiver.Companion.b(this.intent);
            case 3:
                return BrazePushReceiver.Companion.l(this.intent);
            case 4:
                return BrazePushReceiver.Companion.q(this.intent);
            default:
                return NotificationTrampolineActivity.c(this.intent);
        }
    }
}
