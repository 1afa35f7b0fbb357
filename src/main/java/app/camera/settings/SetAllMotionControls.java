/*
 * Carries a list of motion controls as a value object whose equality, hash and text all come from
 * that list.
 */
package app.camera.settings;

import app.support3.CommonUtilsKt;
import java.util.ArrayList;
import java.util.List;

public final class SetAllMotionControls extends CommonUtilsKt {
    public final ArrayList motionControls;

    public SetAllMotionControls(ArrayList arrayList) {
        this.motionControls = arrayList;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object's
     * equality and hash.
     */
    public final List getMotionControls() {
        return this.motionControls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another SetAllMotionControls whose list matches element by element in the
        // same order.
        if ((obj instanceof SetAllMotionControls) && this.motionControls.equals(((SetAllMotionControls) obj).motionControls)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.motionControls.hashCode();
    }

    @Override
    public final String toString() {
        return "SetAllMotionControls(motionControls=" + this.motionControls + ")";
    }
}
