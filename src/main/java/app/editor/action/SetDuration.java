/*
 * Action carrying one int duration. Equality and hash depend on that value alone, so two
 * SetDuration(5) objects are equal and both hash to Integer.hashCode(5), which is 5.
 */
package app.editor.action;

import app.functions.AlignmentHelper;
import app.store.StoreAction;

public final class SetDuration extends StoreAction {
    public final int duration;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDuration)) {
            return false;
        }
        SetDuration setDuration = (SetDuration) obj;
        return this.duration == setDuration.duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.duration);
    }

    public String toString() {
        // For duration 5 the pieces passed are "SetDuration(duration=", 5 and ")".
        return AlignmentHelper.wrapInt("SetDuration(duration=", this.duration, ")");
    }

    public SetDuration(int i) {
        this.duration = i;
    }
}
