/*
 * Fast step of the SpeedBase family, held in the shared fast instance with label FAST and ordinal
 * 1.
 */
package app.guidance2;

public final class SpeedFast extends SpeedBase {

    public static final SpeedFast fast = new SpeedFast("FAST", "Fast", 1);

    public SpeedFast(String label, String displayName, int ordinal) {
        super(label, displayName, ordinal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every SpeedFast equals every other one, ignoring its fields, so hashCode returns a fixed
        // value to match.
        if (!(other instanceof SpeedFast)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 510408602;
    }

    @Override
    public String toString() {
        return "Fast";
    }
}
