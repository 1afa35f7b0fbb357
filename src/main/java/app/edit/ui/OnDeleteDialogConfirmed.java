/*
 * Stateless element edit event; every instance equals every other, and INSTANCE is the shared one.
 */
package app.edit.ui;

public final class OnDeleteDialogConfirmed implements EditElementUiEvent {
    public static final OnDeleteDialogConfirmed INSTANCE = new OnDeleteDialogConfirmed();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDeleteDialogConfirmed)) {
            return false;
        }
        return true;
    }

    /**
     * The constant hash matches equals, since all instances are equal.
     */
    public final int hashCode() {
        return -605002850;
    }

    public final String toString() {
        return "OnDeleteDialogConfirmed";
    }
}
