package app.ui.components;

import app.data.remote.TooltipState;
import l7.Cancellable;
import l7.EnabledCallback;
import n9.ImageSource;

public final class CloseableSession extends EnabledCallback {
    public final ImageSource contentState;
    public final ImageSource loadingState;

    public CloseableSession(ImageSource contentState, ImageSource loadingState) {

        // Starts disabled.
        super(false);
        this.contentState = contentState;
        this.loadingState = loadingState;
    }

    @Override
    public final void handleBack() {
        // Turned off first, so the callback stays off even if dismiss or cancel below throws.
        this.setEnabled(false);

        // contentState must hold a TooltipState. A null value fails at dismiss.
        TooltipState tooltip = (TooltipState) contentState.getValue();
        tooltip.dismiss();

        Cancellable req = (Cancellable) loadingState.getValue();
        // A missing request is allowed.
        if (req != null) {
            req.cancel();
        }
    }
}
