/*
 * Wraps a list of motion elements as a value object whose equals, hashCode and toString all defer
 * to that list.
 */
package app.camera.settings;

import app.support3.CommonUtilsKt;
import java.util.ArrayList;

public final class SetAllMotionElements extends CommonUtilsKt {
    /**
     * Held by reference, so later edits to the passed list change this object's hash; do not
     * mutate the list while the object is used as a map key.
     */
    public final ArrayList motionElements;

    public SetAllMotionElements(ArrayList arrayList) {
        this.motionElements = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SetAllMotionElements) && this.motionElements.equals(((SetAllMotionElements) obj).motionElements)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.motionElements.hashCode();
    }

    @Override
    public final String toString() {
        return "SetAllMotionElements(motionElements=" + this.motionElements + ")";
    }
}
