/*
 * Value object that carries one loading flag as an EditorAction. Equality, hash code and text all
 * come from that flag alone.
 */
package app.blueprint.video;

import app.callbacks.HashUtils;

public final class VideoPickerLoading implements EditorAction {
    public final boolean isLoading;

    public VideoPickerLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPickerLoading)) {
            return false;
        }
        VideoPickerLoading videoPickerLoading = (VideoPickerLoading) obj;
        if (this.isLoading == videoPickerLoading.isLoading) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Agrees with equals: two instances with the same flag always produce the same hash.
        return Boolean.hashCode(this.isLoading);
    }

    public String toString() {
        // The text label is OnVideoPickerLoading, not the class name, so do not expect toString to
        // match the type.
        return HashUtils.formatBoolean("OnVideoPickerLoading(isLoading=", ")", this.isLoading);
    }
}
