/*
 * Immutable command carrying one negative-prompt on/off flag, and equality and hash depend on that
 * flag alone. Boolean.hashCode yields 1231 for true and 1237 for false, so equal commands hash
 * alike.
 */
package app.camera.settings;

import app.callbacks.HashUtils;

import app.support3.CommonUtilsKt;

public final class SetIsEnabledNegativePromptCommand extends CommonUtilsKt {
    public final boolean isEnabledNegativePrompt;

    public SetIsEnabledNegativePromptCommand(boolean isEnabledNegativePrompt) {
        this.isEnabledNegativePrompt = isEnabledNegativePrompt;
    }

    public final boolean getIsEnabledNegativePrompt() {
        return this.isEnabledNegativePrompt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledNegativePromptCommand)) {
            return false;
        }
        return this.isEnabledNegativePrompt == ((SetIsEnabledNegativePromptCommand) obj).isEnabledNegativePrompt;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledNegativePrompt);
    }

    @Override
    public final String toString() {
        // The prefix, the suffix and the flag are handed to HashUtils.format to build the text.
        return HashUtils.format("SetIsEnabledNegativePrompt(isEnabledNegativePrompt=", ")", this.isEnabledNegativePrompt);
    }
}
