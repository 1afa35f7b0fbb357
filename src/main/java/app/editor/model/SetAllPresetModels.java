package app.editor.model;

import java.util.ArrayList;
import app.editor.action.ModelAction;

/**
 * ModelAction carrying an ArrayList of preset models; equals and hashCode delegate to the list, so
 * two actions holding lists with the same contents in the same order match.
 */
public final class SetAllPresetModels extends ModelAction {
    /**
     * Kept as the caller's own list, not a copy, and must be non-null because hashCode and equals
     * call it.
     */
    public final ArrayList presetModels;

    public SetAllPresetModels(ArrayList presetModels) {
        this.presetModels = presetModels;
    }

    @Override
    public int hashCode() {
        return this.presetModels.hashCode();
    }

    @Override
    public String toString() {
        return "SetAllPresetModels(presetModels=" + this.presetModels + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetAllPresetModels) && this.presetModels.equals(((SetAllPresetModels) obj).presetModels);
    }
}
