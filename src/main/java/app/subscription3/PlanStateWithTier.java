package app.subscription3;

import app.api.SnackbarState;
import app.nav.NavigationParcelable;

/**
 * Marks navigation states that the plan update code can locate in the navigation state and
 * replace.
 */
public interface PlanStateWithTier extends NavigationParcelable {
    SnackbarState getPlan();
}
