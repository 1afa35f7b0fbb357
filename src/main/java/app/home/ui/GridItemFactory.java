/*
 * One-argument callback that takes a SeasonalBlueprintsContent and returns a copy carrying the
 * stored filter.
 */
package app.home.ui;

import g5.Key2;

public final class GridItemFactory implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Key2 filter;

    public GridItemFactory(Key2 key2, int i) {
        this.variant = i;
        this.filter = key2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 2 and every other value share one branch, so variant has no effect on the
        // result.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            default:
                // Switches the filter and clears the selection; the mask keeps the other fields.
                return SeasonalBlueprintsContent.copy$default((SeasonalBlueprintsContent) obj, null, this.filter, null, gx.u_2.a, null, null, false, false, null, null, 997);
        }
    }
}
