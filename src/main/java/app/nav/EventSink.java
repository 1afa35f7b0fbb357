/*
 * Callback contract that does its work against a supplied NavController.
 */
package app.nav;

import androidx.navigation.NavController;

public interface EventSink {
    public void accept(NavController navController);
}
