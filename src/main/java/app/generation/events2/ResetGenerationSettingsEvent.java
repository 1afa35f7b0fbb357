/*
 * Metadata event named reset_generation_settings that carries one boolean, exposed both as a field
 * and as a one-entry attribute map.
 */
package app.generation.events2;

import app.base.Pair2;
import app.callbacks.HashUtils;
import app.model3.Metadata;
import indexed.Maps;
import java.util.Map;

public final class ResetGenerationSettingsEvent implements Metadata {
    public final boolean doNotShowAgain;

    public final Map<String, Object> properties;

    public ResetGenerationSettingsEvent(boolean doNotShowAgain) {
        this.doNotShowAgain = doNotShowAgain;
        // The map is built once here, so getAttributes returns the same object on every call. Its
        // only key is do_not_show_again, which holds Metadata.yesNo of the flag.
        this.properties = Maps.mapOf(new Pair2("do_not_show_again", Metadata.yesNo(doNotShowAgain)));
    }

    @Override
    public String getDescription() {
        return "reset_generation_settings";
    }

    @Override
    public Map<String, Object> getAttributes() {
        return this.properties;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetGenerationSettingsEvent)) {
            return false;
        }
        // Equality and hashCode use only the flag, so two events with the same value are
        // interchangeable as keys or in sets.
        return this.doNotShowAgain == ((ResetGenerationSettingsEvent) other).doNotShowAgain;
    }

    public int hashCode() {
        return Boolean.hashCode(this.doNotShowAgain);
    }

    public String toString() {
        return HashUtils.format("ResetGenerationSettingsEvent(doNotShowAgain=", ")", this.doNotShowAgain);
    }
}
