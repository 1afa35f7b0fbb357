/*
 * Callback interface that receives a d0_2 through onEvent.
 */
package app.navigation;

import app.dispatch2.d0_2;

public interface EventListener {
    void onEvent(final d0_2 controller);
}
