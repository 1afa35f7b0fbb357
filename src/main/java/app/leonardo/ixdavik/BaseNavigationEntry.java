/*
 * Abstract base that implements EventListener without adding any members or behaviour.
 */
package app.leonardo.ixdavik;

import app.navigation.EventListener;

public abstract class BaseNavigationEntry implements EventListener {

    /** Runs this entry's navigation on the controller. */
    public abstract void perform(androidx.navigation.NavController navController);

    /** Listeners are told through onEvent; the entries name their step perform. */
    @Override
    public final void onEvent(androidx.navigation.NavController controller) {
        perform(controller);
    }
}
