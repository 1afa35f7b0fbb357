/*
 * Immutable command carrying one private-mode on/off flag, and equality and hash depend on that
 * flag alone. Boolean.hashCode yields 1231 for true and 1237 for false.
 */
package app.camera.settings;

import app.callbacks.HashUtils;

import app.support3.CommonUtilsKt;

public final class SetIsEnabledPrivateModeCommand extends CommonUtilsKt {
    public final boolean isEnabledPrivateMode;

    public SetIsEnabledPrivateModeCommand(boolean isEnabledPrivateMode) {
        this.isEnabledPrivateMode = isEnabledPrivateMode;
    }

    public final boolean getIsEnabledPrivateMode() {
        return this.isEnabledPrivateMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledPrivateModeCommand)) {
            return false;
        }
        return this.isEnabledPrivateMode == ((SetIsEnabledPrivateModeCommand) obj).isEnabledPrivateMode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledPrivateMode);
    }

    @Override
    public final String toString() {
        // The prefix, the suffix and the flag are handed to HashUtils.format to build the text.
        return HashUtils.format("SetIsEnabledPrivateMode(isEnabledPrivateMode=", ")", this.isEnabledPrivateMode);
    }
}
