/*
 * Captures a LinkedHashMap and, on invoke, passes it to fe_2.a, ki_2.a or oi_2.a according to the
 * stored index.
 */
package app.dispatch3;

import app.core.fe_2;
import app.core.ki_2;
import app.core.oi_2;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

// Runs the map call selected by caseIndex.
public final class MapArgInvoker implements Function0<Object> {
    public final int caseIndex;

    /**
     * The map object itself is held, so changes made to it after construction are seen by the
     * call.
     */
    public final LinkedHashMap map;

    public MapArgInvoker(LinkedHashMap linkedHashMap, int i) {
        this.caseIndex = i;
        this.map = linkedHashMap;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> fe_2.a(map);
            case 1 -> ki_2.a(map);
            default -> oi_2.a(map);
        };
    }

}
