/*
 * PlaybackError subtype that always carries the network error message resource, plus an integer
 * error code that drives equality, hash and text.
 */
package app.playback;

import ai.leonardo.leonardo.R;



public final class NetworkPlaybackError extends PlaybackError {
    public final int errorCode;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only instances of this class with the same code match; the message id is the same
            // for every instance and is not compared.
            return (obj instanceof NetworkPlaybackError) && this.errorCode == ((NetworkPlaybackError) obj).errorCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return "Network(errorCode=" + this.errorCode + ")";
    }

    public NetworkPlaybackError(int errorCode) {
        super(R.string.error_network);
        this.errorCode = errorCode;
    }
}
