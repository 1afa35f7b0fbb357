/*
 * PlaybackError subtype that always carries the video-playback-not-supported message resource,
 * plus an integer error code that drives equality, hash and text.
 */
package app.playback;

import ai.leonardo.leonardo.R;



public final class DecoderPlaybackError extends PlaybackError {
    public final int errorCode;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only instances of this exact class with the same code match; the message id is fixed
            // for the class and is not compared.
            return (obj instanceof DecoderPlaybackError) && this.errorCode == ((DecoderPlaybackError) obj).errorCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return "DecoderError(errorCode=" + this.errorCode + ")";
    }

    public DecoderPlaybackError(int errorCode) {
        super(R.string.error_video_playback_not_supported);
        this.errorCode = errorCode;
    }
}
