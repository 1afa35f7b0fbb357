/*
 * Immutable FrameReader value holding one loading flag; equals, hashCode and toString depend only
 * on that flag.
 */
package app.filter;

import app.blueprint.BlueprintHelpers;

public final class LoadingChanged implements FenveLiaEvent {
    public final boolean isLoading;

    public LoadingChanged(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference gives true at once. Otherwise a match needs another LoadingChanged
        // with the same flag, so null and other types give false.
        if (this != obj) {
            return (obj instanceof LoadingChanged) && this.isLoading == ((LoadingChanged) obj).isLoading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return BlueprintHelpers.appendBoolean("LoadingChanged(isLoading=", ")", this.isLoading);
    }
}
