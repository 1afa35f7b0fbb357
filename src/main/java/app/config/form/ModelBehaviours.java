/*
 * Immutable settings holder with one flag, enableMatchDimensionsInOmniPrompt. Equals, hashCode and
 * toString all derive from that flag alone, so any two instances with the same setting compare
 * equal and hash alike.
 */
package app.config.form;

import app.callbacks.HashUtils;

public final class ModelBehaviours {
    public final boolean enableMatchDimensionsInOmniPrompt;

    public ModelBehaviours(boolean enableMatchDimensionsInOmniPrompt) {
        this.enableMatchDimensionsInOmniPrompt = enableMatchDimensionsInOmniPrompt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ModelBehaviours)) {
            return false;
        }

        ModelBehaviours modelBehaviours = (ModelBehaviours) o;

        if ((enableMatchDimensionsInOmniPrompt == modelBehaviours.enableMatchDimensionsInOmniPrompt)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enableMatchDimensionsInOmniPrompt);
    }

    @Override
    public final String toString() {
        // String building is handed to HashUtils.concatWithBoolean with the label prefix, the
        // closing parenthesis and the flag.
        return HashUtils.concatWithBoolean("ModelBehaviours(enableMatchDimensionsInOmniPrompt=", ")", enableMatchDimensionsInOmniPrompt);
    }
}
