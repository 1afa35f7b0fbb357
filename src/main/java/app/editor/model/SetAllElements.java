package app.editor.model;

import java.util.ArrayList;
import app.editor.action.ModelAction;

/**
 * ModelAction carrying an ArrayList of elements; equals and hashCode delegate to the list, so
 * actions with equal contents match.
 */
public final class SetAllElements extends ModelAction {
    /**
     * Stored as passed, not copied, and must be non-null because hashCode and equals call methods
     * on it.
     */
    public final ArrayList elements;

    public SetAllElements(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public String toString() {
        return "SetAllElements(elements=" + this.elements + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetAllElements) && this.elements.equals(((SetAllElements) obj).elements);
    }
}
