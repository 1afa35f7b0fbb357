/*
 * Stateless editor event shared through INSTANCE; every instance equals every other, and the fixed
 * hash code keeps hashCode consistent with that.
 */
package app.editelement;

public final class SnackbarDismissed implements EditorEvent {
    public static final SnackbarDismissed INSTANCE = new SnackbarDismissed();

    public final boolean equals(Object other) {
        return this == other || (other instanceof SnackbarDismissed);
    }

    public final int hashCode() {
        return -1885893547;
    }

    public final String toString() {
        return "SnackbarDismissed";
    }
}
