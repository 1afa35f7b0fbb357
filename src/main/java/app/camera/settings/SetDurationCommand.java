/*
 * Immutable command carrying one int duration. Two commands are equal exactly when their durations
 * match, and hashCode is Integer.hashCode of that value, which is the value itself. Equal commands
 * therefore hash alike.
 */
package app.camera.settings;

import app.support3.CommonUtilsKt;

public final class SetDurationCommand extends CommonUtilsKt {
    public final int duration;

    public SetDurationCommand(int duration) {
        this.duration = duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDurationCommand)) {
            return false;
        }
        return this.duration == ((SetDurationCommand) obj).duration;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "SetDuration(duration=" + this.duration + ")";
    }
}
