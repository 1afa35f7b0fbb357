/*
 * The shared empty map, under the name the compiled callers give it: what they pass where no
 * entries are needed (a layout's alignment lines, a route's argument types).
 */
package app.media.support;

import java.util.Collections;
import java.util.Map;

/** Holder of the one empty, read-only map. */
public final class EmptyList2 {
    /** The empty map. */
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyList2() {
    }
}
