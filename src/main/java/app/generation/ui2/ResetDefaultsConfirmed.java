/*
 * Immutable editor event that confirms the reset-defaults dialog together with a don't-ask-again
 * choice. Equality and hashing use only that one boolean, so there are just two distinct values of
 * this event.
 */
package app.generation.ui2;

import app.blueprint.BlueprintHelpers;

public final class ResetDefaultsConfirmed implements EditorEvent {
    public final boolean dontAskAgain;

    /**
     * The flag is stored as given and never changes afterwards.
     */
    public ResetDefaultsConfirmed(boolean z) {
        this.dontAskAgain = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetDefaultsConfirmed)) {
            return false;
        }
        return this.dontAskAgain == ((ResetDefaultsConfirmed) obj).dontAskAgain;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.dontAskAgain);
    }

    @Override
    public final String toString() {
        return BlueprintHelpers.appendBoolean("OnResetDefaultsDialogConfirmed(dontAskAgain=", ")", this.dontAskAgain);
    }
}
