/*
 * Runs one reset on a shared SourceViewState, chosen by mode. Mode 0 clears pendingUri. Every
 * other mode sets showPicker to false.
 */
package app.video.picker;

import kotlin.Unit;

public final class ClearStateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final SourceViewState state;

    public ClearStateAction(SourceViewState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.pendingUri.setValue(null);
                break;
            default:
                this.state.showPicker.setValue(Boolean.FALSE);
                break;
        }
        // The same Unit.INSTANCE value is returned in both branches.
        return Unit.INSTANCE;
    }
}
