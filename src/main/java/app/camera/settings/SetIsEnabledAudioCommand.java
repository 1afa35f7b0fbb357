/*
 * Immutable command carrying one audio on/off flag, and equality compares only that flag.
 * Boolean.hashCode gives 1231 for true and 1237 for false.
 */
package app.camera.settings;

import app.callbacks.HashUtils;

import app.support3.CommonUtilsKt;

public final class SetIsEnabledAudioCommand extends CommonUtilsKt {
    public final boolean isEnabledAudio;

    public SetIsEnabledAudioCommand(boolean isEnabledAudio) {
        this.isEnabledAudio = isEnabledAudio;
    }

    public final boolean getIsEnabledAudio() {
        return this.isEnabledAudio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledAudioCommand)) {
            return false;
        }
        return this.isEnabledAudio == ((SetIsEnabledAudioCommand) obj).isEnabledAudio;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledAudio);
    }

    @Override
    public final String toString() {
        // The prefix, the suffix and the flag are handed to HashUtils.format to build the text.
        return HashUtils.format("SetIsEnabledAudio(isEnabledAudio=", ")", this.isEnabledAudio);
    }
}
