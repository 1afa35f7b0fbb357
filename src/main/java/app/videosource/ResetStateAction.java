/*
 * A no-argument action that clears part of a VideoSourceState. Mode 0 sets selectedSource to null,
 * any other mode sets showDialog to false, and the action returns Unit.
 */
package app.videosource;

import kotlin.Unit;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final VideoSourceState target;

    public ResetStateAction(VideoSourceState videoSourceState, int mode) {
        this.mode = mode;
        this.target = videoSourceState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.selectedSource.setValue(null);
                break;
            default:
                this.target.showDialog.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
