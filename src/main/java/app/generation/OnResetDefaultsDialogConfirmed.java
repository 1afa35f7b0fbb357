/*
 * Immutable settings event holding one boolean, with equality, hash code and text form all taken
 * from that flag alone.
 */
package app.generation;

import app.blueprint.BlueprintHelpers;

public final class OnResetDefaultsDialogConfirmed implements SettingsEvent {
    public final boolean $dontAskAgain;

    public OnResetDefaultsDialogConfirmed(boolean dontAskAgain) {
        this.$dontAskAgain = dontAskAgain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnResetDefaultsDialogConfirmed)) {
            return false;
        }
        // Two instances are equal exactly when their flags match, so a true and a false
        // confirmation never compare equal.
        return this.$dontAskAgain == ((OnResetDefaultsDialogConfirmed) other).$dontAskAgain;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.$dontAskAgain);
    }

    @Override
    public final String toString() {
        // appendBoolean is given the class-name prefix and the closing parenthesis to frame the
        // flag value.
        return BlueprintHelpers.appendBoolean("OnResetDefaultsDialogConfirmed(dontAskAgain=", ")", this.$dontAskAgain);
    }
}
