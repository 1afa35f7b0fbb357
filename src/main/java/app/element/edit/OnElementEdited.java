/*
 * Data-free edit-element UI event held as one shared instance. Any two OnElementEdited objects
 * compare equal and share one fixed hash, and toString gives the class name.
 */
package app.element.edit;

public final class OnElementEdited implements EditElementUiEvent {
    public static final OnElementEdited instance = new OnElementEdited();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnElementEdited)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1484999145;
    }

    public String toString() {
        return "OnElementEdited";
    }
}
