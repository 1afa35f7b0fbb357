/*
 * Defers one of six push calls behind a single Function0, each call taking an argument of a
 * different type. The argument is stored as Object and cast at invoke time to the type the chosen
 * case needs. classId and the argument type must therefore be set together, and a mismatch throws
 * ClassCastException only when invoke runs.
 */
package com.braze.push;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

import com.braze.models.push.BrazeNotificationPayload;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.functions.Function0;

public final class PushObjectTask implements Function0 {
    public final int classId;
    public final Object argument;

    /**
     * Unlike the String task, this constructor takes classId first.
     */
    public PushObjectTask(int i, Object obj) {
        this.classId = i;
        this.argument = obj;
    }

    /**
     * Case 0 goes through this helper, which casts the argument to RemoteMessage.
     */
    private final Object handleRemoteMessage() {
        return BrazeFirebaseMessagingService.Companion.j((RemoteMessage) this.argument);
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return handleRemoteMessage();
            case 1:
                return BrazeNotificationUtils.j0((BrazeNotificationUtils.BrazeNotificationBroadcastType) this.argument);
            case 2:
                return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton) this.argument);
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).d((BrazeNotificationPayload.ConversationMessage) this.argument);
            case 4:
                return BrazeNotificationUtils.h0((NotificationChannel) this.argument);
            // classId 5, and any value outside 0 to 4, treats the argument as a
            // NotificationManagerCompat.
            default:
                return BrazePushReceiver.Companion.w((NotificationManagerCompat) this.argument);
        }
    }
}
