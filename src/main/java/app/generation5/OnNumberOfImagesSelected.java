/*
 * Detail event reporting a selected image count. Two events are equal exactly when their counts
 * match, and the hash is the count's Integer hash.
 */
package app.generation5;

import text.Strings;

public final class OnNumberOfImagesSelected implements DetailEvent {
    public final int count;

    public OnNumberOfImagesSelected(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNumberOfImagesSelected)) {
            return false;
        }
        return this.count == ((OnNumberOfImagesSelected) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the count and a closing parenthesis to Strings.wrapInt to build the
        // text form.
        return Strings.wrapInt("OnNumberOfImagesSelected(count=", this.count, ")");
    }
}
