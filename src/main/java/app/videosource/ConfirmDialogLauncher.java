/*
 * Works as a two-argument composable callback that re-runs videoSourcePopup with the dismissible
 * flag, state, confirm callback, options, timestamp and replaceable flag captured at construction.
 * The Composer argument is passed straight through. The second argument is cast to Integer and
 * null-checked, but its value is otherwise unused.
 */
package app.videosource;

import androidx.compose.runtime.Composer;
import app.ui.lambdas.PickerOptions;

import kotlin.Unit;

import app.state8.q_2;

public final class ConfirmDialogLauncher implements kotlin.jvm.functions.Function2 {
    public final boolean dismissible;
    public final VideoSourceState state;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int flags;
    public final PickerOptions navigator;
    public final boolean replaceable;
    public final long timestamp;

    public ConfirmDialogLauncher(boolean dismissible, VideoSourceState videoSourceState, kotlin.jvm.functions.Function0 onConfirm, PickerOptions lambdas, long timestamp, boolean replaceable, int flags) {
        this.dismissible = dismissible;
        this.state = videoSourceState;
        this.onConfirm = onConfirm;
        this.navigator = lambdas;
        this.timestamp = timestamp;
        this.replaceable = replaceable;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int i = this.flags;
        // Bit 1 is set on the stored flags before q_2.K converts them, so stored flags of 6 reach
        // it as 7.
        VideoSourcePopupKt.videoSourcePopup(this.dismissible, this.state, this.onConfirm, this.navigator, this.timestamp, this.replaceable, composer, q_2.K(i | 1));
        return Unit.INSTANCE;
    }
}
