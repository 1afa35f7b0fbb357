/*
 * Orders two navigation back stack entries, taken from a ComposableScope, by the display order of
 * the bottom navigation tabs they resolve to.
 */
package app.sorting;

import app.navigation4.BottomNavTab;
import app.navigation4.DestinationResolver;
import app.ui.transition.ComposableScope;
import androidx.navigation.NavBackStackEntry;

public final class DisplayOrderComparison {

    // Compares the bottom navigation tabs of both entries by display order;
    // returns i when the orders are equal or neither entry resolves to a tab.
    public static int compareDisplayOrder(ComposableScope composableScope, int i) {
        DestinationResolver bottomNavDestination = BottomNavTab.Companion;
        // The destination and saved state of each entry are resolved to a tab; the result may be
        // null, which the checks below handle.
        BottomNavTab destination = DestinationResolver.resolveDestination(((NavBackStackEntry) composableScope.getFirst()).destination, ((NavBackStackEntry) composableScope.getFirst()).savedStateHandle());
        BottomNavTab destination2 = DestinationResolver.resolveDestination(((NavBackStackEntry) composableScope.getSecond()).destination, ((NavBackStackEntry) composableScope.getSecond()).savedStateHandle());
        if (destination == null || destination2 == null) {
            // Only the first entry resolves to a tab, so it is treated like a lower display order
            // and 0 is returned.
            if (destination != null) {
                return 0;
            }
            if (destination2 == null) {
                return i;
            }
            // Only the second entry resolves, so 1 is returned, as when the first display order is
            // higher.
            return 1;
        } else if (destination.getDisplayOrder() <= destination2.getDisplayOrder()) {
            // For example, orders 1 and 3 return 0, while equal orders 2 and 2 return the caller's
            // i.
            return destination.getDisplayOrder() < destination2.getDisplayOrder() ? 0 : i;
        } else {
            // The first order is higher, for example 3 against 1, so 1 is returned.
            return 1;
        }
    }
}
