/*
 * A Compose content lambda. It holds the values the dynamic blueprint category list needs: an
 * enabled flag, the content, a callback, a data source and the explore handlers. When the composer
 * calls it with change flags, it either renders that list through
 * BlueprintExploreContentKt.dynamicCategories or skips the group.
 */
package app.blueprint2;

import data.DataSource;

import handlers.ExploreHandlers;

/**
 * One instance is created per composition site. Its fields are passed unchanged to
 * dynamicCategories on every invocation that is not skipped.
 */
public final class BlueprintsListContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean enabled;
    public final Content content;
    public final kotlin.jvm.functions.Function1 callback;
    public final DataSource dataSource;
    public final ExploreHandlers handlers;

    /**
     * The constructor takes arguments in a different order from the fields. The last int becomes
     * variant. Since both switch branches run the same code, any variant value renders the same
     * list.
     */
    public BlueprintsListContent(boolean z, Content content, kotlin.jvm.functions.Function1 function1, DataSource dataSource, ExploreHandlers exploreHandlers, int i) {
        this.variant = i;
        this.enabled = z;
        this.content = content;
        this.callback = function1;
        this.dataSource = dataSource;
        this.handlers = exploreHandlers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                // The body runs unless the two low change bits equal 2 and the composer allows
                // skipping. For example, flags 2 give (2 & 3) != 2 as false, so the previous
                // output can be kept; flags 0 or 1 force the list to be emitted again.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DynamicBlueprintsList");
                    BlueprintExploreContentKt.dynamicCategories(this.enabled, this.content, this.callback, this.dataSource, this.handlers, composer);
                } else {
                    // Skipping jumps over this group, so the list composed on the previous pass
                    // stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                x9.g0_2 composerImpl2 = (x9.g0_2) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DynamicBlueprintsList");
                    BlueprintExploreContentKt.dynamicCategories(this.enabled, this.content, this.callback, this.dataSource, this.handlers, composer2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
