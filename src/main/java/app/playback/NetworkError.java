/*
 * Playback error for network failures. It passes the network message resource to PlaybackError,
 * keeps the raw code, and its toString label reads Network rather than the class name.
 */
package app.playback;

import ai.leonardo.leonardo.R;



public final class NetworkError extends PlaybackError {
    public final int errorCode;

    public NetworkError(int i) {
        super(R.string.error_network);
        this.errorCode = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkError)) {
            return false;
        }
        NetworkError networkerror = (NetworkError) obj;
        return this.errorCode == networkerror.errorCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    public final String toString() {
        return "Network(errorCode=" + this.errorCode + ")";
    }
}
