/*
 * Action carrying a list of motion controls. Equality, hash and text all come from that list.
 */
package app.editor.action;

import app.store.StoreAction;

import java.util.ArrayList;
import java.util.List;

public final class SetAllMotionControls extends StoreAction {
    /**
     * The list is stored as given without a copy, so later changes to it also change equals,
     * hashCode and what getMotionControls returns.
     */
    public final ArrayList motionControls;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // ArrayList.equals compares elements pairwise in order, so the same items in a different
        // order are not equal.
        return (obj instanceof SetAllMotionControls) && this.motionControls.equals(((SetAllMotionControls) obj).motionControls);
    }

    public final List getMotionControls() {
        return this.motionControls;
    }

    public int hashCode() {
        return this.motionControls.hashCode();
    }

    public String toString() {
        return "SetAllMotionControls(motionControls=" + this.motionControls + ")";
    }

    public SetAllMotionControls(ArrayList list) {
        this.motionControls = list;
    }
}
