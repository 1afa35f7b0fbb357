/*
 * Immutable command carrying one int video count. Equality compares only that count, and
 * Integer.hashCode returns the count itself, so equal commands always hash alike.
 */
package app.camera.settings;

import app.support3.CommonUtilsKt;

public final class SetNumberOfVideosCommand extends CommonUtilsKt {
    public final int numberOfVideos;

    public SetNumberOfVideosCommand(int numberOfVideos) {
        this.numberOfVideos = numberOfVideos;
    }

    public final int getNumberOfVideos() {
        return this.numberOfVideos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNumberOfVideosCommand)) {
            return false;
        }
        return this.numberOfVideos == ((SetNumberOfVideosCommand) obj).numberOfVideos;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.numberOfVideos);
    }

    @Override
    public final String toString() {
        return "SetNumberOfVideos(numberOfVideos=" + this.numberOfVideos + ")";
    }
}
