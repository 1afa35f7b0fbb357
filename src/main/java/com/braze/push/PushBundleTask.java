/*
 * Defers one of three calls on an Android Bundle behind Function0. classId 0 goes to
 * BrazeHuaweiPushHandler, 1 to BrazeNotificationActionUtils, and any other value to
 * BrazePushReceiver.Companion.
 */
package com.braze.push;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class PushBundleTask implements Function0 {
    public final int classId;
    public final Bundle bundle;

    public PushBundleTask(Bundle bundle, int i) {
        this.classId = i;
        // The Bundle is held by reference until invoke, so the target sees any change made to it
        // in between.
        this.bundle = bundle;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeHuaweiPushHandler.a(this.bundle);
            case 1:
                return BrazeNotificationActionUtils.g(this.bundle);
            default:
                return BrazePushReceiver.Companion.e(this.bundle);
        }
    }
}
