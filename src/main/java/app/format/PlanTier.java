/*
 * Ordered plan tiers from Free to Pro, whose numeric order and queue permissions both follow
 * declaration order.
 */
package app.format;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.lazy.LazyException;

public enum PlanTier {
    Free,
    FreePlus,
    Basic,
    Standard,
    Pro;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns 0 for Free up to 4 for Pro, matching each constant's position.
     */
    public final float getOrder() {
        switch (this) {
            case Free: return 0.0F;
            case FreePlus: return 1.0F;
            case Basic: return 2.0F;
            case Standard: return 3.0F;
            case Pro: return 4.0F;
            default: throw new LazyException();
        }
    }

    /**
     * compareTo follows declaration order, so only Pro passes here, while the image queue below
     * opens from Standard; for example Basic against Standard is 2 - 3 < 0, giving false.
     * Reordering the constants changes these results.
     */
    public final boolean getCanUseCreateVariantRelaxedQueue() {
        return (this.compareTo(Pro) >= 0);
    }

    public final boolean getCanUseImageRelaxedQueue() {
        return (this.compareTo(Standard) >= 0);
    }

    public final boolean getCanUseVideoRelaxedQueue() {
        return (this.compareTo(Pro) >= 0);
    }
}
