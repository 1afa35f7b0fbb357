/*
 * Holds an untyped argument and a selector; invoke() casts the argument to the type the selected
 * target takes, then returns that target's result. The argument's real type must therefore match
 * the selector chosen at construction.
 */
package com.braze.push;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

import com.braze.models.push.BrazeNotificationPayload;
import com.google.firebase.messaging.RemoteMessage;

public final class ObjectArgInvoker implements vx.a_2 {
    public final Object arg;
    public final int selector;

    public ObjectArgInvoker(int i, Object obj) {
        this.selector = i;
        this.arg = obj;
    }

    /**
     * Selector 0 goes through this helper, which casts the argument to RemoteMessage before
     * handing it to BrazeFirebaseMessagingService.Companion.j.
     */
    private final Object processRemoteMessage() {
        return BrazeFirebaseMessagingService.Companion.j((RemoteMessage) this.arg);
    }

    @Override
    public final Object invoke() {
        // Casts happen only here and not in the constructor, so a mismatched pair, such as
        // selector 4 with a RemoteMessage, throws ClassCastException when invoke() runs. A null
        // argument passes every cast and reaches the target as null.
        switch (this.selector) {
            case 0:
                return processRemoteMessage();
            case 1:
                return BrazeNotificationUtils.j0((BrazeNotificationUtils.BrazeNotificationBroadcastType) this.arg);
            case 2:
                return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton) this.arg);
            case 3:
                return BrazeNotificationStyleFactory.Companion.d((BrazeNotificationPayload.ConversationMessage) this.arg);
            case 4:
                return BrazeNotificationUtils.h0((NotificationChannel) this.arg);
            // Selector 5 and any unmatched value expect a NotificationManagerCompat.
            default:
                return BrazePushReceiver.Companion.w((NotificationManagerCompat) this.arg);
        }
    }
}
