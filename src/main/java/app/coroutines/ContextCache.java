/*
 * Keeps one r built at class load, plus a settable static cachedRef that starts null.
 */
package app.coroutines;

import R6.r;

public abstract class ContextCache {
    public static final r emptyRef;

    public static r cachedRef;

    static {
        emptyRef = new r(null, null, null, 24);
    }
}
