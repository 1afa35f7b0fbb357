/*
 * Playback error for other failures, shown with the generic playback message. Equality and hash
 * depend only on errorCode, and toString reads Other.
 */
package app.playback;

import ai.leonardo.leonardo.R;



public final class OtherError extends PlaybackError {
    public final int errorCode;

    public OtherError(int i) {
        super(R.string.error_video_playback_other);
        this.errorCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OtherError)) return false;
        OtherError othererror = (OtherError) obj;
        return this.errorCode == othererror.errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    public final String toString() {
        return "Other(errorCode=" + this.errorCode + ")";
    }
}
