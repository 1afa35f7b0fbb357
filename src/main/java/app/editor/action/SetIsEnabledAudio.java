/*
 * Action carrying one boolean audio flag. equals and hashCode look only at that flag, so there are
 * just two distinct values. Boolean.hashCode gives 1231 for true and 1237 for false.
 */
package app.editor.action;

import app.blueprint.BlueprintHelpers;
import app.store.StoreAction;

public final class SetIsEnabledAudio extends StoreAction {
    public final boolean isEnabledAudio;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledAudio)) {
            return false;
        }
        SetIsEnabledAudio setIsEnabledAudio = (SetIsEnabledAudio) obj;
        return this.isEnabledAudio == setIsEnabledAudio.isEnabledAudio;
    }

    public final boolean getIsEnabledAudio() {
        return this.isEnabledAudio;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabledAudio);
    }

    public String toString() {
        // appendBoolean takes the prefix first, the closing parenthesis second and the flag last.
        return BlueprintHelpers.appendBoolean("SetIsEnabledAudio(isEnabledAudio=", ")", this.isEnabledAudio);
    }

    public SetIsEnabledAudio(boolean z) {
        this.isEnabledAudio = z;
    }
}
