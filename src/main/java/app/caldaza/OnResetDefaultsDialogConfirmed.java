/*
 * Immutable UI event sent when the reset-defaults dialog is confirmed. It carries whether the user
 * chose not to be asked again, and equality and hashing depend only on that flag.
 */
package app.caldaza;

public final class OnResetDefaultsDialogConfirmed implements UiEvent {

    public final boolean dontAskAgain;

    public OnResetDefaultsDialogConfirmed(boolean dontAskAgain) {
        this.dontAskAgain = dontAskAgain;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnResetDefaultsDialogConfirmed)) return false;
        // Two confirmations are equal only when their dontAskAgain flags match.
        return dontAskAgain == ((OnResetDefaultsDialogConfirmed) other).dontAskAgain;
    }

    public int hashCode() { return Boolean.hashCode(dontAskAgain); }

    public String toString() { return "OnResetDefaultsDialogConfirmed(dontAskAgain=" + dontAskAgain + ")"; }
}
