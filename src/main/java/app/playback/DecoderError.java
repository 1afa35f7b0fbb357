/*
 * Playback error for video the device cannot play. It passes the not-supported message resource to
 * PlaybackError and keeps the numeric code, and two instances are equal when their codes match.
 */
package app.playback;

import ai.leonardo.leonardo.R;



public final class DecoderError extends PlaybackError {
    public final int errorCode;

    public DecoderError(int i) {
        super(R.string.error_video_playback_not_supported);
        this.errorCode = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecoderError)) {
            return false;
        }
        DecoderError decodererror = (DecoderError) obj;
        return this.errorCode == decodererror.errorCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    public final String toString() {
        return "DecoderError(errorCode=" + this.errorCode + ")";
    }
}
