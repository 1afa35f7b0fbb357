/*
 * Action carrying one int count of videos. equals and hashCode use only that count, so
 * SetNumberOfVideos(2) objects are equal and hash to 2.
 */
package app.editor.action;

import app.functions.AlignmentHelper;
import app.store.StoreAction;

public final class SetNumberOfVideos extends StoreAction {
    public final int numberOfVideos;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNumberOfVideos)) {
            return false;
        }
        SetNumberOfVideos setNumberOfVideos = (SetNumberOfVideos) obj;
        return this.numberOfVideos == setNumberOfVideos.numberOfVideos;
    }

    public final int getNumberOfVideos() {
        return this.numberOfVideos;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.numberOfVideos);
    }

    public String toString() {
        // For a count of 2 the pieces passed are "SetNumberOfVideos(numberOfVideos=", 2 and ")".
        return AlignmentHelper.wrapInt("SetNumberOfVideos(numberOfVideos=", this.numberOfVideos, ")");
    }

    public SetNumberOfVideos(int i) {
        this.numberOfVideos = i;
    }
}
