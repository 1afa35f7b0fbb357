/*
 * When the class loads, it builds the same table as FeedTabMappings, from the same four FeedTab
 * constants and case numbers 1 to 4.
 */
package app.home;

import app.feed.model.FeedTab;

// Maps tab ordinals to the case numbers used by switches over FeedTab.
public abstract class FeedTabSwitchMappings {

    public static final int[] $SwitchMap$app$feed$model$FeedTab;

    static {
        // Any FeedTab constant not assigned below keeps the value 0 in this array.
        int[] mapping = new int[FeedTab.values().length];
        // Each assignment sits in its own try, so one missing constant does not stop the rest.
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
