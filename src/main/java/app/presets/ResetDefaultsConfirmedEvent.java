/*
 * Message carrying one dontAskAgain flag as a HostedUiCauseMessage; equality, hash and text all
 * depend only on that flag.
 */
package app.presets;

import app.config.ExpressionHelpers;

public final class ResetDefaultsConfirmedEvent implements HostedUiCauseMessage {
    public final boolean dontAskAgain;

    public ResetDefaultsConfirmedEvent(boolean dontAskAgain) {
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetDefaultsConfirmedEvent)) {
            return false;
        }
        ResetDefaultsConfirmedEvent that = (ResetDefaultsConfirmedEvent) other;
        return this.dontAskAgain == that.dontAskAgain;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.dontAskAgain);
    }

    @Override
    public final String toString() {
        // concatBoolean takes the prefix, then the suffix, then the flag; keep that argument order
        // when editing.
        return ExpressionHelpers.concatBoolean("OnResetDefaultsDialogConfirmed(dontAskAgain=", ")", this.dontAskAgain);
    }
}
