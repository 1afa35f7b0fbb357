/*
 * Stores a LinkedHashMap and, on invoke(), passes it to fe_2.a for selector 0, ki_2.a for 1, or
 * oi_2.a for any other value, returning the result.
 */
package app.dispatch4;

import bo.app.fe_2;
import bo.app.ki_2;
import bo.app.oi_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several functions taking a {@link LinkedHashMap}, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class MapInvoker implements Function0 {

    public final int selector;

    /**
     * Only the reference is stored, so the callee sees the entries as they are when invoke() runs,
     * including any added or removed since construction. The raw type means no key or value types
     * are enforced here.
     */
    public final LinkedHashMap map;

    public MapInvoker(LinkedHashMap map, int i) {
        this.selector = i;
        this.map = map;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                LinkedHashMap entries = this.map;
                return fe_2.a(entries);
            }
            case 1: {
                LinkedHashMap entries = this.map;
                return ki_2.a(entries);
            }
            default: {
                LinkedHashMap entries = this.map;
                return oi_2.a(entries);
            }
        }
    }

}
