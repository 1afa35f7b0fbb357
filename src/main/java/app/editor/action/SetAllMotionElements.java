/*
 * Action carrying a list of motion elements. Equality, hash and text all follow that list, and
 * equal lists hold the same elements in the same order.
 */
package app.editor.action;

import app.store.StoreAction;

import java.util.ArrayList;
import java.util.List;

public final class SetAllMotionElements extends StoreAction {
    /**
     * The list is kept as passed, with no copy, so any later change to it shows up in equals,
     * hashCode and getMotionElements.
     */
    public final ArrayList motionElements;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetAllMotionElements) && this.motionElements.equals(((SetAllMotionElements) obj).motionElements);
    }

    public final List getMotionElements() {
        return this.motionElements;
    }

    public int hashCode() {
        return this.motionElements.hashCode();
    }

    public String toString() {
        return "SetAllMotionElements(motionElements=" + this.motionElements + ")";
    }

    public SetAllMotionElements(ArrayList list) {
        this.motionElements = list;
    }
}
