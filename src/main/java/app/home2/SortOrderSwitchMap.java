/*
 * Maps SortOrder constants by ordinal to the fixed case numbers 1 to 3, for switch statements over
 * SortOrder.
 */
package app.home2;

import sort.SortOrder;

public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$sort$SortOrder;

    static {
        int[] mapping = new int[SortOrder.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[SortOrder.Trending.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SortOrder.New.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SortOrder.Top.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$sort$SortOrder = mapping;
    }
}
