/*
 * Lookup tables from FeedSort and CatalogType ordinals to 1-based case numbers, built once at
 * class load; constants not listed keep 0.
 */
package app.home2;

import app.catalog.CatalogType;
import app.feed.FeedSort;

public abstract class TabSwitchMaps {
    public static final int[] $SwitchMap$app$feed$FeedSort;
    public static final int[] $SwitchMap$app$catalog$CatalogType;

    static {
        // Sized by values() so every ordinal indexes in range; e.g. Top's slot holds 3 whatever
        // its ordinal is.
        int[] sortMap = new int[FeedSort.values().length];
        // Each constant has its own try, so one missing constant leaves only its own slot at 0.
        try {
            sortMap[FeedSort.Trending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[FeedSort.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[FeedSort.Top.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feed$FeedSort = sortMap;
        int[] typeMap = new int[CatalogType.values().length];
        try {
            typeMap[CatalogType.BLUEPRINTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$CatalogType = typeMap;
    }
}
