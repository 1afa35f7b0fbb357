/*
 * Holds a Map and a selector; invoke() passes the Map to BrazeFirebaseMessagingService.Companion
 * for selector 0 and to BrazeHuaweiPushHandler for any other value.
 */
package com.braze.push;

import java.util.Map;

public final class MapArgInvoker implements vx.a_2 {
    public final Map arg;
    public final int selector;

    /**
     * The selector comes first here and the Map second.
     */
    public MapArgInvoker(int i, Map map) {
        this.selector = i;
        this.arg = map;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.a(this.arg);
            default:
                return BrazeHuaweiPushHandler.c(this.arg);
        }
    }
}
