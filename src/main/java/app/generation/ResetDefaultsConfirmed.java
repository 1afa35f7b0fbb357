/*
 * Immutable UI event carrying a single dontAskAgain flag. equals and hashCode depend only on that
 * flag, so any two instances with the same value compare equal and hash alike.
 */
package app.generation;

import app.config.ExpressionHelpers;

public final class ResetDefaultsConfirmed implements UiEvent {
    public final boolean dontAskAgain;

    public ResetDefaultsConfirmed(boolean dontAskAgain) {
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instanceof check rather than a class comparison; since the class is final, it admits
        // only ResetDefaultsConfirmed instances.
        if (!(other instanceof ResetDefaultsConfirmed)) {
            return false;
        }
        ResetDefaultsConfirmed resetDefaults = (ResetDefaultsConfirmed) other;
        return this.dontAskAgain == resetDefaults.dontAskAgain;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.dontAskAgain);
    }

    @Override
    public final String toString() {
        // The text label is OnResetDefaultsDialogConfirmed rather than the class name, with the
        // flag value placed between the prefix and the closing parenthesis.
        return ExpressionHelpers.concatBoolean("OnResetDefaultsDialogConfirmed(dontAskAgain=", ")", this.dontAskAgain);
    }
}
