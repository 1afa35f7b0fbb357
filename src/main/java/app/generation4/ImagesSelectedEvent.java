/*
 * Immutable UI event carrying how many images were selected, with value equality on that count.
 */
package app.generation4;

import com.google.crypto.tink.shaded.protobuf.StringHelpers;

public final class ImagesSelectedEvent implements UiEvent {
    public final int count;

    public ImagesSelectedEvent(int count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesSelectedEvent)) {
            return false;
        }
        // Equality and hashCode both depend only on count, so two events with the same count act
        // as the same map key.
        return this.count == ((ImagesSelectedEvent) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        // For a count of 3 this prints OnNumberOfImagesSelected(count=3).
        return StringHelpers.concat("OnNumberOfImagesSelected(count=", this.count, ")");
    }
}
