/*
 * Back-press callback that starts disabled and, on a press, calls a() on the controller held in
 * one state, then d() on the object in the other state when present.
 */
package app.ui.components;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
    public final androidx.compose.runtime.MutableState controllerState;
    public final androidx.compose.runtime.MutableState callbackState;

    public BackPressHandler(androidx.compose.runtime.MutableState controllerState, androidx.compose.runtime.MutableState callbackState) {
        super(false);
        this.controllerState = controllerState;
        this.callbackState = callbackState;
    }

    @Override
    public final void handleOnBackPressed() {
        // Disabling first means later presses are no longer routed here until something re-enables
        // it.
        setEnabled(false);
        ((z9.z7_2) this.controllerState.getValue()).a();
        b8.g0_2 backPressedDispatcher = (b8.g0_2) this.callbackState.getValue();
        if (backPressedDispatcher != null) {
            backPressedDispatcher.d();
        }
    }
}
