/*
 * Immutable editor action that carries the chosen number of images. Two instances are equal
 * exactly when the counts match. hashCode is Integer.hashCode of the count. toString joins the
 * prefix, the count and the closing parenthesis through AlignmentHelper.
 */
package app.editor;

import app.functions.AlignmentHelper;
import app.util8.EditorAction;

public final class SetSelectedNumberOfImages extends EditorAction {

    public final int numberOfImages;

    public SetSelectedNumberOfImages(int i) {
        this.numberOfImages = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedNumberOfImages)) {
            return false;
        }
        return this.numberOfImages == ((SetSelectedNumberOfImages) obj).numberOfImages;
    }

    public final int hashCode() {
        return Integer.hashCode(this.numberOfImages);
    }

    public final String toString() {
        return AlignmentHelper.concatWithInt("SetSelectedNumberOfImages(numberOfImages=", this.numberOfImages, ")");
    }
}
