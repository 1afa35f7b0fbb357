/*
 * Defers a call that takes a Map. classId 0 hands the map to
 * BrazeFirebaseMessagingService.Companion, and every other value hands it to
 * BrazeHuaweiPushHandler.
 */
package com.braze.push;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PushMapTask implements Function0 {
    public final int classId;
    public final Map map;

    public PushMapTask(int i, Map map) {
        this.classId = i;
        // The map is stored by reference and passed on as given when invoke runs.
        this.map = map;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.a(this.map);
            default:
                return BrazeHuaweiPushHandler.c(this.map);
        }
    }
}
