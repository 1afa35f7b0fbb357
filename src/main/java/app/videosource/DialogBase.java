package app.videosource;

import app.navigation.EventListener;
import app.navigation.StateListener;

/**
 * A navigation effect of the video source screen: the view model sends it as an EventListener,
 * and onEvent hands the controller to StateListener's onChanged.
 */
public abstract class DialogBase implements StateListener, EventListener {

    /** Navigates through {@link #onChanged}, the method each effect implements. */
    @Override
    public void onEvent(androidx.navigation.NavController controller) {
        onChanged(controller);
    }
}
