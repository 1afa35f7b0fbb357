/*
 * Callback that receives the NavController for each reported navigation state change.
 */
package app.navigation;

import androidx.navigation.NavController;

public interface StateListener {
    void onChanged(NavController controller);
}
