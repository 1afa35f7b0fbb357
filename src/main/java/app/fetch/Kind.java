/*
 * A fixed set of ten shared Kind instances, each made with the same argument 15. The argument
 * alone therefore does not tell them apart, and callers such as Batch pick one by reference.
 */
package app.fetch;

import app.common.CloseableUtils;

public final class Kind extends CloseableUtils {

    public static final Kind HIGH = new Kind(15);
    public static final Kind NORMAL = new Kind(15);
    public static final Kind LOW = new Kind(15);
    public static final Kind IDLE = new Kind(15);
    public static final Kind URGENT = new Kind(15);
    public static final Kind BACKGROUND = new Kind(15);
    public static final Kind DEFERRED = new Kind(15);
    public static final Kind BATCH = new Kind(15);
    public static final Kind SYNC = new Kind(15);
    public static final Kind FALLBACK = new Kind(15);

    public Kind(int value) {
        super(value);
    }
}
