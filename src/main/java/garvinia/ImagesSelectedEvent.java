/*
 * Immutable action carrying a selected-image count, with equality and hashing based on that count
 * alone.
 */
package garvinia;

import app.functions.AlignmentHelper;

public final class ImagesSelectedEvent implements GenerationAction {
    public final int count;

    public ImagesSelectedEvent(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImagesSelectedEvent)) return false;
        ImagesSelectedEvent candidate = (ImagesSelectedEvent) other;
        return count == candidate.count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 4 hashes to 4.
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        final String prefix = "OnNumberOfImagesSelected(count=";
        // The text is built by AlignmentHelper.concatWith from the prefix, the count and a closing
        // parenthesis.
        return AlignmentHelper.concatWith(prefix, count, ")");
    }
}
