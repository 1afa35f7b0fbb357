/*
 * Stateless singleton marker. Any Skip instance equals any other and all share one constant hash,
 * so extra instances still behave like INSTANCE.
 */
package app.media2;

public final class Skip {
    public static final Skip INSTANCE = new Skip();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Skip)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1591916455;
    }

    @Override
    public final String toString() {
        return "Skip";
    }
}
