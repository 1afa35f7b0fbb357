package reflect;

import app.collections.TrackedList;
import app.network3.CompatUtils;

/**
 * Order matters: VarianceMapping indexes its table by these ordinals.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final TrackedList entries = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
