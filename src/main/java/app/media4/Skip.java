/*
 * Stateless singleton marker: every Skip compares equal to every other, hashes to one fixed
 * constant and prints as Skip.
 */
package app.media4;

public final class Skip {
    public static final Skip INSTANCE = new Skip();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Skip;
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
