/*
 * One shared predicate that returns a boxed Boolean, true only for a Map argument, so null gives
 * false.
 */
package app.network;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapPredicate implements Function1 {
    public static final MapPredicate instance;
    
    static {
        instance = new MapPredicate();
    }
    
    @Override
    public final Object invoke(final Object o) {
        return o instanceof Map;
    }
}
