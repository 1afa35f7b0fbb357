// Looks up a Strength by the numeric strength the server sends.
package app.generation5;

/** The static side of {@link Strength}: finds a strength by its value. */
public final class StrengthCompanion {

    /** The strength whose value equals {@code value}, or null when none does. */
    public final Strength fromValue(double value) {
        for (Strength candidate : Strength.values()) {
            if (candidate.getStrength() == value) {
                return candidate;
            }
        }
        return null;
    }
}
