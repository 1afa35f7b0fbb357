/*
 * Fallback player error for other playback failures; it stores an integer code, and the code alone
 * decides equality, hash and string form.
 */
package app.player;

import ai.leonardo.leonardo.R;

public final class Other extends PlayerError {
    public final int errorCode;

    public Other(int errorCode) {
        super(R.string.error_video_playback_other);
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A DecoderError or Network with the same code is not equal.
        return (other instanceof Other) && this.errorCode == ((Other) other).errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return "Other(errorCode=" + this.errorCode + ")";
    }
}
