/*
 * Stateless SocialSignUpAction value with a shared instance; every object of this class compares
 * equal to every other.
 */
package app.concurrent;

public final class SnackbarDismissed implements SocialSignUpAction {

    public static final SnackbarDismissed instance = new SnackbarDismissed();

    /**
     * Equality is by type alone, so a new object still equals instance.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SnackbarDismissed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1157079408;
    }

    public final String toString() {
        return "SnackbarDismissed";
    }
}
