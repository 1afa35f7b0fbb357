/*
 * Singleton predicate answering Boolean true only for Map instances; null yields false.
 */
package app.network.interceptors;

import java.util.Map;

public final class MapPredicate implements vx.d_2 {

    public static final MapPredicate INSTANCE = new MapPredicate();

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof Map;
    }
}
