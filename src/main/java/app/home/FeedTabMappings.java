/*
 * When the class loads, it fills a table indexed by each constant's ordinal, giving Featured 1,
 * Trending 2, New 3 and Top 4.
 */
package app.home;

import app.feed.model.FeedTab;

// Maps tab ordinals to the case numbers used by switches over FeedTab.
public abstract class FeedTabMappings {

    public static final int[] $SwitchMap$app$feed$model$FeedTab;

    static {
        // Sized from values(), so any ordinal is a valid index and unlisted constants read 0.
        int[] mapping = new int[FeedTab.values().length];
        // A missing constant throws NoSuchFieldError, which is caught so its slot stays 0.
        try {
            mapping[FeedTab.Featured.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FeedTab.Trending.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FeedTab.New.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FeedTab.Top.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$feed$model$FeedTab = mapping;
    }
}
