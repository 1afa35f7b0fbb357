/*
 * Immutable UI event carrying enabled and isFromGenerate flags; equals, hashCode and toString all
 * use both, so two events match only when both flags agree.
 */
package app.genai.ui;

public final class NegativePromptEnabledEvent implements CommonUiEvent {
    public final boolean enabled;
    public final boolean isFromGenerate;

    public NegativePromptEnabledEvent(boolean enabled, boolean isFromGenerate) {
        this.enabled = enabled;
        this.isFromGenerate = isFromGenerate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NegativePromptEnabledEvent)) return false;
        NegativePromptEnabledEvent other = (NegativePromptEnabledEvent) obj;
        return this.enabled == other.enabled && this.isFromGenerate == other.isFromGenerate;
    }

    @Override
    public final int hashCode() {
        // Field order matters: enabled=true, isFromGenerate=false gives 1231*31 + 1237 = 39398,
        // while the swapped pair gives 1237*31 + 1231 = 39578.
        return (Boolean.hashCode(this.enabled) * 31) + Boolean.hashCode(this.isFromGenerate);
    }

    @Override
    public final String toString() {
        return "OnNegativePromptEnabled(enabled=" + this.enabled + ", isFromGenerate=" + this.isFromGenerate + ")";
    }
}
