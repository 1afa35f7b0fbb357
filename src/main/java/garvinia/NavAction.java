/*
 * Abstract base for navigation actions sent as EventListener calls: each navigates in navigate.
 */
package garvinia;

import androidx.navigation.NavController;
import app.navigation.EventListener;

public abstract class NavAction implements EventListener {
    /** Performs this action on the controller; actions that override onEvent leave it empty. */
    public void navigate(NavController navController) {
    }

    /** The listener's call is the action itself. */
    @Override
    public void onEvent(NavController controller) {
        navigate(controller);
    }
}
