/*
 * Four target platforms with no fields; the entries list is built once from values() through
 * i_2.o.
 */
package app.gesture2;

import nx.a_2;
import uh.i_2;

public enum Platform {
    Android,
    Desktop,
    iOS,
    Web;
    public static final PlatformCompanion Companion = new PlatformCompanion();
    private static final a_2 $ENTRIES = i_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
