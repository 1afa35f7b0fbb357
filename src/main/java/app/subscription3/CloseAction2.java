/*
 * Singleton ModerationService value for the close action. CLOSE is the shared instance, every
 * CloseAction2 equals every other, the hash is a fixed constant and toString returns "Close".
 */
package app.subscription3;

public final class CloseAction2 implements ModerationService {
    public static final CloseAction2 CLOSE = new CloseAction2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloseAction2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -348032804;
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
