/*
 * Ultra step of the SpeedBase family, held in the shared ultra instance with label ULTRA and
 * ordinal 3.
 */
package app.guidance2;

public final class SpeedUltra extends SpeedBase {

    public static final SpeedUltra ultra = new SpeedUltra("ULTRA", "Ultra", 3);

    public SpeedUltra(String label, String displayName, int ordinal) {
        super(label, displayName, ordinal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every SpeedUltra equals every other one, ignoring its fields, so hashCode returns a
        // fixed value to match.
        if (!(other instanceof SpeedUltra)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1343021010;
    }

    @Override
    public String toString() {
        return "Ultra";
    }
}
