/*
 * Editor action carrying a list of preset models. The ArrayList is kept by reference without
 * copying, so later changes to it alter equality and hash. The list must be non-null.
 */
package app.editor;

import app.util8.EditorAction;
import java.util.ArrayList;

public final class SetAllPresetModels extends EditorAction {

    public final ArrayList presetModels;

    public SetAllPresetModels(ArrayList arrayList) {
        this.presetModels = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetAllPresetModels) && this.presetModels.equals(((SetAllPresetModels) obj).presetModels);
        }
        return true;
    }

    public final int hashCode() {
        return this.presetModels.hashCode();
    }

    public final String toString() {
        return "SetAllPresetModels(presetModels=" + this.presetModels + ")";
    }
}
