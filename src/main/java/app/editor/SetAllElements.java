/*
 * Editor action carrying a whole list of elements. The ArrayList is stored as given, not copied,
 * so equals, hashCode and toString always reflect its current contents. The list must be non-null.
 */
package app.editor;

import app.util8.EditorAction;
import java.util.ArrayList;

public final class SetAllElements extends EditorAction {

    public final ArrayList elements;

    public SetAllElements(ArrayList arrayList) {
        this.elements = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetAllElements) && this.elements.equals(((SetAllElements) obj).elements);
        }
        return true;
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }

    public final String toString() {
        return "SetAllElements(elements=" + this.elements + ")";
    }
}
