/*
 * Player error for unsupported video playback that keeps an integer code; equality, hash and text
 * depend only on that code, since the message resource is fixed.
 */
package app.player;

import ai.leonardo.leonardo.R;

public final class DecoderError extends PlayerError {
    public final int errorCode;

    public DecoderError(int errorCode) {
        super(R.string.error_video_playback_not_supported);
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other error types with the same code are never equal.
        return (other instanceof DecoderError) && this.errorCode == ((DecoderError) other).errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return "DecoderError(errorCode=" + this.errorCode + ")";
    }
}
