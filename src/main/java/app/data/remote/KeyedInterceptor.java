/*
 * Context element identified by one shared static key, carrying only a priority value.
 */
package app.data.remote;

import app.platform.ServiceBridge;
import contextkeys.Key;
import contextkeys.Keyed;

import java.util.ArrayList;

public final class KeyedInterceptor implements Keyed {
    /**
     * Every instance returns this same key from getKey, so a lookup by key finds whichever
     * instance is present.
     */
    public static final ServiceBridge key = new ServiceBridge(12);
    public final int priority;

    public KeyedInterceptor(int priority, ArrayList interceptors) {
        this.priority = priority;
    }

    @Override // contextkeys.Keyed
    public final Key getKey() {
        return key;
    }


}
