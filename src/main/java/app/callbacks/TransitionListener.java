/*
 * Receives the controller, the previous route and the arguments whenever a transition happens.
 */
package app.callbacks;

import android.os.Bundle;

public interface TransitionListener {
  void onTransition(NavigationController controller, NavRoute previous, Bundle args);
}
