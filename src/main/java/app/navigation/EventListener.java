/*
 * Callback interface that receives a d0_2 through onEvent.
 */
package app.navigation;

import androidx.navigation.NavController;

public interface EventListener {
    void onEvent(final NavController controller);
}
