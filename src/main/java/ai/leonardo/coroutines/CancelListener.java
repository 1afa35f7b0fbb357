/*
 * Reacts to a platform CancellationSignal in one of two ways chosen by kind. Kind 0 treats target
 * as an ImageSourceOption and resets the selection and deletion previews of its state to
 * ValueComparator.ZERO. Any other kind cancels target as a Job2 with a null cause.
 */
package ai.leonardo.coroutines;

import android.os.CancellationSignal;

import app.coroutines.Job2;

import app.media3.ViewModelState;

import app.text.ValueComparator;

import app.util3.ImageSourceOption;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    /**
     * The type of target must match kind, because onCancel casts it without checking.
     */
    public final Object target;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ImageSourceOption imageSourceOption = (ImageSourceOption) this.target;
                // A null option, or an option whose state is null, turns cancellation into a
                // no-op.
                if (imageSourceOption != null) {
                    // Clears both gesture previews
                    ViewModelState viewModelState = imageSourceOption.state;
                    if (viewModelState != null) {
                        viewModelState.setSelectionPreview(ValueComparator.ZERO);
                    }
                    ViewModelState viewModelState2 = imageSourceOption.state;
                    if (viewModelState2 != null) {
                        viewModelState2.setDeletionPreview(ValueComparator.ZERO);
                    }
                }
                break;
            default:
                ((Job2) this.target).cancel(null);
                break;
        }
    }
}
