/*
 * Stateless top-up action used through its single INSTANCE, with every ScreenResumed equal to
 * every other.
 */
package app.topup2;

public final class ScreenResumed implements TopUpAction {

    public static final ScreenResumed INSTANCE = new ScreenResumed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenResumed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed value keeps hashing consistent with equals, since all instances compare equal.
        return 1287974677;
    }

    @Override
    public final String toString() {
        return "ScreenResumed";
    }
}
