/*
 * Immutable command carrying one fixed-seed on/off flag, and two commands are equal only when that
 * flag matches. Boolean.hashCode yields 1231 for true and 1237 for false.
 */
package app.camera.settings;

import app.callbacks.HashUtils;

import app.support3.CommonUtilsKt;

public final class SetIsEnabledFixedSeedCommand extends CommonUtilsKt {
    public final boolean isEnabledFixedSeed;

    public SetIsEnabledFixedSeedCommand(boolean isEnabledFixedSeed) {
        this.isEnabledFixedSeed = isEnabledFixedSeed;
    }

    public final boolean getIsEnabledFixedSeed() {
        return this.isEnabledFixedSeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledFixedSeedCommand)) {
            return false;
        }
        return this.isEnabledFixedSeed == ((SetIsEnabledFixedSeedCommand) obj).isEnabledFixedSeed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledFixedSeed);
    }

    @Override
    public final String toString() {
        // The prefix, the suffix and the flag are handed to HashUtils.format to build the text.
        return HashUtils.format("SetIsEnabledFixedSeed(isEnabledFixedSeed=", ")", this.isEnabledFixedSeed);
    }
}
