package app.home2;

import androidx.navigation.NavController;
import app.nav.EventSink;

/**
 * Base type for navigation actions sent as EventSink calls: each names its navigation in navigate.
 */
public abstract class ActionHandler implements EventSink {
    /** Performs this navigation on the controller. */
    public abstract void navigate(NavController navController);

    /** The sink's call is the navigation itself. */
    @Override
    public void accept(NavController navController) {
        navigate(navController);
    }
}
