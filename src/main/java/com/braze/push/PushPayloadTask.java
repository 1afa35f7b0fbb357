/*
 * Defers one of three calls that take a BrazeNotificationPayload. classId 0 reaches the
 * BrazeNotificationFactory companion, 1 reaches BrazeNotificationUtils, and any other value
 * reaches BrazePushReceiver.Companion.
 */
package com.braze.push;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class PushPayloadTask implements Function0 {
    public final int classId;
    public final BrazeNotificationPayload payload;

    public PushPayloadTask(BrazeNotificationPayload brazeNotificationPayload, int i) {
        this.classId = i;
        this.payload = brazeNotificationPayload;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The payload is passed as it was stored, so a null payload reaches the target unchanged;
        // each invoke repeats the call.
        switch (this.classId) {
            case 0:
                return ((BrazeNotificationFactory.Companion) null).a(this.payload);
            case 1:
                return BrazeNotificationUtils.T(this.payload);
            default:
                return BrazePushReceiver.Companion.s(this.payload);
        }
    }
}
