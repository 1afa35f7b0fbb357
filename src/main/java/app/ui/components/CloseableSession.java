package app.ui.components;

import androidx.compose.material3.TooltipState;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;

public final class CloseableSession extends OnBackPressedCallback {
    public final State contentState;
    public final State loadingState;

    public CloseableSession(State contentState, State loadingState) {

        // Starts disabled.
        super(false);
        this.contentState = contentState;
        this.loadingState = loadingState;
    }

    @Override
    public final void handleOnBackPressed() {
        // Turned off first, so the callback stays off even if dismiss throws, and the back press
        // re-dispatched below reaches the next callback rather than this one.
        this.setEnabled(false);

        // contentState must hold a TooltipState. A null value fails at dismiss.
        TooltipState tooltip = (TooltipState) contentState.getValue();
        tooltip.dismiss();

        OnBackPressedDispatcher req = (OnBackPressedDispatcher) loadingState.getValue();
        // A missing dispatcher is allowed: the back press then goes no further.
        if (req != null) {
            req.onBackPressed();
        }
    }
}
