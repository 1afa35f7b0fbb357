/*
 * Value event that carries a single loading flag. Equality and hash depend only on that flag, so
 * two instances built with the same boolean compare equal and hash alike.
 */
package app.blueprint.video;

import app.config.ExpressionHelpers;

public final class VideoPickerLoadingState implements VideoPickerEvent {
    public final boolean isLoading;

    public VideoPickerLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VideoPickerLoadingState)) {
            return false;
        }

        VideoPickerLoadingState other = (VideoPickerLoadingState) obj;

        if (this.isLoading != other.isLoading) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashCode consistent
        // with the flag-only equals.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return ExpressionHelpers.concatBoolean("OnVideoPickerLoading(isLoading=", ")", this.isLoading);
    }
}
