package app.home;

import androidx.navigation.NavController;
import app.navigation.StateListener;

/**
 * Base of the home navigation events, sent as StateListener calls: each navigates in navigate.
 */
public abstract class BaseEvent implements StateListener {
    /** Performs this navigation on the controller. */
    public abstract void navigate(NavController navController);

    /** The listener's call is the navigation itself. */
    @Override
    public void onChanged(NavController controller) {
        navigate(controller);
    }
}
