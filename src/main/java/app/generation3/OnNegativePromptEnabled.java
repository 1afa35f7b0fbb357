/*
 * Immutable event pairing an enabled flag with isFromGenerate. Equality needs both flags to match.
 */
package app.generation3;

public final class OnNegativePromptEnabled implements CommonEvent {
    public final boolean enabled;
    public final boolean isFromGenerate;

    public OnNegativePromptEnabled(boolean enabled, boolean isFromGenerate) {
        this.enabled = enabled;
        this.isFromGenerate = isFromGenerate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnNegativePromptEnabled)) {
            return false;
        }
        OnNegativePromptEnabled that = (OnNegativePromptEnabled) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        return this.isFromGenerate == that.isFromGenerate;
    }

    @Override
    public int hashCode() {
        // The hash is enabled's hash times 31, plus isFromGenerate's hash. For enabled true and
        // isFromGenerate false that is 1231 * 31 + 1237 = 39398. Swapping the flags gives 1237 *
        // 31 + 1231 = 39578, so the order of the flags matters.
        return Boolean.hashCode(this.isFromGenerate)
                + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public String toString() {
        return "OnNegativePromptEnabled(enabled=" + this.enabled + ", isFromGenerate=" + this.isFromGenerate + ")";
    }
}
