/*
 * Immutable command carrying one smoothing on/off flag, and equality compares only that flag.
 * Boolean.hashCode gives 1231 for true and 1237 for false.
 */
package app.camera.settings;

import app.callbacks.HashUtils;

import app.support3.CommonUtilsKt;

public final class SetIsEnabledSmoothCommand extends CommonUtilsKt {
    public final boolean isEnabledSmooth;

    public SetIsEnabledSmoothCommand(boolean isEnabledSmooth) {
        this.isEnabledSmooth = isEnabledSmooth;
    }

    public final boolean getIsEnabledSmooth() {
        return this.isEnabledSmooth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledSmoothCommand)) {
            return false;
        }
        return this.isEnabledSmooth == ((SetIsEnabledSmoothCommand) obj).isEnabledSmooth;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledSmooth);
    }

    @Override
    public final String toString() {
        // The prefix, the suffix and the flag are handed to HashUtils.format to build the text.
        return HashUtils.format("SetIsEnabledSmooth(isEnabledSmooth=", ")", this.isEnabledSmooth);
    }
}
