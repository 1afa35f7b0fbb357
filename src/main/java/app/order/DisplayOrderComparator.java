package app.order;

import androidx.navigation.NavBackStackEntry;
import app.callbacks.NavRoute;
import app.navigation2.BottomNavTab;
import app.navigation2.NavigationTabResolver;
import ui.transition.v_2;

/**
 * Compares the bottom navigation tabs of the two back stack entries of a transition.
 */
public final class DisplayOrderComparator {

    /**
     * Returns 1 when the first entry's tab sorts after the second's (or only the
     * second has a tab), 0 when it sorts before (or only the first has a tab),
     * and {@code typeResId} otherwise.
     */
    public static int compareDisplayOrder(v_2 host, int typeResId) {
        NavigationTabResolver resolver = BottomNavTab.Companion;
        NavRoute navRoute = ((NavBackStackEntry) host.b()).route;
        var lifecycleOwner = ((NavBackStackEntry) host.b()).getLifecycleOwner();

        // host.b() is resolved as the first entry and host.a() as the second; swapping them
        // inverts the result.
        BottomNavTab key = resolver.resolveTab(navRoute, lifecycleOwner);

        NavRoute navRoute1 = ((NavBackStackEntry) host.a()).route;
        var lifecycleOwner1 = ((NavBackStackEntry) host.a()).getLifecycleOwner();

        BottomNavTab value = resolver.resolveTab(navRoute1, lifecycleOwner1);

        if (key != null && value != null) {
            if (key.getDisplayOrder() > value.getDisplayOrder()) {
                return 1;
            }
            // Equal display orders fall through to typeResId. For example, orders 2 and 2 return
            // typeResId, while 3 and 2 return 1.
            return key.getDisplayOrder() < value.getDisplayOrder() ? 0 : typeResId;
        }

        if (key == null && value != null) {
            return 1;
        }

        // typeResId is returned when neither entry resolves to a tab.
        return key != null ? 0 : typeResId;
    }

}
