/*
 * Immutable value that groups four callback objects so playback code can pass them around as one.
 * Equality, hash and text cover all four fields in constructor order.
 */
package app.playback;

import app.camera.ui.ActionLambda;
import app.imagepicker3.UriEventHandler;
import app.media3.MultiActionLambda;
import app.ui2.UiAction;

public final class PlaybackCallback {
    public final UiAction isVideoReady;
    public final ActionLambda onFirstFrameRendered;
    public final UriEventHandler onIsPlayingChanged;
    public final MultiActionLambda onPlayerError;

    /**
     * The parameters are not null-checked, yet equals and hashCode call methods on every field, so
     * a null callback makes those methods throw NullPointerException.
     */
    public PlaybackCallback(UiAction isVideoReady, UriEventHandler onIsPlayingChanged, ActionLambda onFirstFrameRendered, MultiActionLambda onPlayerError) {
        this.isVideoReady = isVideoReady;
        this.onIsPlayingChanged = onIsPlayingChanged;
        this.onFirstFrameRendered = onFirstFrameRendered;
        this.onPlayerError = onPlayerError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackCallback) {
                PlaybackCallback playbackCallback = (PlaybackCallback) obj;
                // Each pair of callbacks is compared with the callback's own equals, so two
                // holders match only when all four pairs match.
                return this.isVideoReady.equals(playbackCallback.isVideoReady) && this.onIsPlayingChanged.equals(playbackCallback.onIsPlayingChanged) && this.onFirstFrameRendered.equals(playbackCallback.onFirstFrameRendered) && this.onPlayerError.equals(playbackCallback.onPlayerError);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in constructor order with a factor of 31; for field hashes 1, 2,
        // 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return this.onPlayerError.hashCode() + ((this.onFirstFrameRendered.hashCode() + ((this.onIsPlayingChanged.hashCode() + (this.isVideoReady.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlaybackCallback(isVideoReady=" + this.isVideoReady + ", onIsPlayingChanged=" + this.onIsPlayingChanged + ", onFirstFrameRendered=" + this.onFirstFrameRendered + ", onPlayerError=" + this.onPlayerError + ")";
    }
}
