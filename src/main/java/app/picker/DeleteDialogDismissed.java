/*
 * Stateless picker UI event exposed as one shared instance; equality is by type alone, so a fixed
 * hash code stays consistent with equals.
 */
package app.picker;

public final class DeleteDialogDismissed implements PickerUiEvent {
    public static final DeleteDialogDismissed INSTANCE = new DeleteDialogDismissed();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DeleteDialogDismissed;
    }

    public int hashCode() {
        return -424544767;
    }

    public String toString() {
        return "DeleteDialogDismissed";
    }
}
