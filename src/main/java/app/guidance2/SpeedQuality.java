/*
 * Quality step of the SpeedBase family, held in the shared quality instance with label QUALITY and
 * ordinal 2.
 */
package app.guidance2;

public final class SpeedQuality extends SpeedBase {

    public static final SpeedQuality quality = new SpeedQuality("QUALITY", "Quality", 2);

    public SpeedQuality(String label, String displayName, int ordinal) {
        super(label, displayName, ordinal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every SpeedQuality equals every other one, ignoring its fields, so hashCode returns a
        // fixed value to match.
        if (!(other instanceof SpeedQuality)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1168101119;
    }

    @Override
    public String toString() {
        return "Quality";
    }
}
