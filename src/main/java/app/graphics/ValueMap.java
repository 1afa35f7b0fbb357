/*
 * Holds an insertion-ordered map of entries, used as a client builder's extras.
 */
package app.graphics;

import java.util.LinkedHashMap;

public final class ValueMap {
    public final LinkedHashMap entries = new LinkedHashMap();
}
