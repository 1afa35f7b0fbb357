/*
 * Back handler that, on one press, turns itself off, dismisses the current ShareTarget and
 * releases the VideoState if there is one. Both values are read from shared MutableState at press
 * time.
 */
package app.ui.components;

import app.billing4.ShareTarget;
import androidx.compose.runtime.MutableState;
import app.ui4.BackCallback;
import app.ui4.VideoState;

public final class QuasaLorBackCallback extends BackCallback {
	public final MutableState guidanceState;
	public final MutableState videoState;

	public QuasaLorBackCallback(MutableState guidanceState, MutableState videoState) {
		// Starts disabled. Stage 0 of QuasaLorEffect turns it on from ShareTarget.isEnabled.
		super(false);
		this.guidanceState = guidanceState;
		this.videoState = videoState;
	}

	@Override
	public final void handleOnBackPressed() {
		// It is disabled before the dismiss, so it stays off even if dismiss or release throws.
		setEnabled(false);
		((ShareTarget) guidanceState.getValue()).dismiss();
		VideoState videoState = (VideoState) this.videoState.getValue();
		// The video state may hold null, and then only the dismiss happens.
		if (videoState != null) {
			videoState.release();
		}
	}
}
