/*
 * A no-argument action that first sets a boolean state to false and then hands the stored message
 * to the callback. Type 0 passes the raw string, and any other type wraps it in a
 * ShareProfileClickedEvent.
 */
package app.ui.compose3;

import app.navigation5.ShareProfileClickedEvent;

public final class ActionTask implements vx.a_2 {
    public final int type;
    public final vx.d_2 callback;
    public final androidx.compose.runtime.MutableState state;
    public final String message;

    public ActionTask(vx.d_2 callback, String message, androidx.compose.runtime.MutableState state, int i) {
        this.type = i;
        this.callback = callback;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Clearing the state before the callback runs means the flag already reads false
                // if the callback checks it.
                BlueprintGenerationsComposablesKt.setStateValue(this.state, false);
                this.callback.invoke(this.message);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                ShareProfileClickedEvent event = new ShareProfileClickedEvent(this.message);
                this.callback.invoke(event);
                return kotlin.Unit.INSTANCE;
        }
    }
}
