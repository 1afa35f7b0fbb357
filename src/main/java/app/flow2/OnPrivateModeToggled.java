/*
 * LoadingState carrying one boolean, compared, hashed and printed by that value alone, so two
 * instances with the same flag are equal.
 */
package app.flow2;

import app.callbacks.HashUtils;

public final class OnPrivateModeToggled implements LoadingState {
    public final boolean isPrivateModeOn;

    public OnPrivateModeToggled(boolean isPrivateModeOn) {
        this.isPrivateModeOn = isPrivateModeOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPrivateModeToggled)) {
            return false;
        }
        OnPrivateModeToggled onPrivateModeToggled = (OnPrivateModeToggled) obj;
        return this.isPrivateModeOn == onPrivateModeToggled.isPrivateModeOn;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible states
        // hash differently.
        return Boolean.hashCode(this.isPrivateModeOn);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("OnPrivateModeToggled(isPrivateModeOn=", ")", this.isPrivateModeOn);
    }
}
