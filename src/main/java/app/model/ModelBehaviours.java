/*
 * Holds one flag, enableMatchDimensionsInOmniPrompt, as an immutable value object whose equality,
 * hash and text all depend on that flag alone.
 */
package app.model;

import app.config.ExpressionHelpers;

public final class ModelBehaviours {
    /**
     * Set once in the constructor and final, so an instance's equality and hash cannot change
     * after creation.
     */
    public final boolean enableMatchDimensionsInOmniPrompt;

    public ModelBehaviours(boolean z) {
        this.enableMatchDimensionsInOmniPrompt = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) returns false.
        if (!(obj instanceof ModelBehaviours)) {
            return false;
        }
        ModelBehaviours modelBehaviours = (ModelBehaviours) obj;
        return this.enableMatchDimensionsInOmniPrompt == modelBehaviours.enableMatchDimensionsInOmniPrompt;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enableMatchDimensionsInOmniPrompt);
    }

    @Override
    public final String toString() {
        return ExpressionHelpers.concatBoolean("ModelBehaviours(enableMatchDimensionsInOmniPrompt=", ")", this.enableMatchDimensionsInOmniPrompt);
    }
}
