/*
 * PlaybackError subtype that always carries the other-playback-error message resource, plus an
 * integer error code that drives equality, hash and text.
 */
package app.playback;

import ai.leonardo.leonardo.R;



public final class OtherPlaybackError extends PlaybackError {
    public final int errorCode;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only instances of this class with the same code match; the message id is the same
            // for every instance and is not compared.
            return (obj instanceof OtherPlaybackError) && this.errorCode == ((OtherPlaybackError) obj).errorCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return "Other(errorCode=" + this.errorCode + ")";
    }

    public OtherPlaybackError(int errorCode) {
        super(R.string.error_video_playback_other);
        this.errorCode = errorCode;
    }
}
