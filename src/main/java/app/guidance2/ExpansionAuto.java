/*
 * Auto entry of the expansion modes, held in the shared auto instance with label AUTO and ordinal
 * 1.
 */
package app.guidance2;

public final class ExpansionAuto extends ExpansionMode {

    public static final ExpansionAuto auto = new ExpansionAuto("AUTO", 1, "Auto", "Short prompts will be expanded. Long prompts will not be modified.");

    public ExpansionAuto(String label, int ordinal, String displayname, String description) {
        super(label, ordinal, displayname, description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every ExpansionAuto equals every other one, ignoring the constructor arguments, and
        // hashCode returns a constant to match.
        if (!(other instanceof ExpansionAuto)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -591714488;
    }

    @Override
    public String toString() {
        return "Auto";
    }
}
