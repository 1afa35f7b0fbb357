/*
 * On entry of the expansion modes, held in the shared on instance with label ON and ordinal 2.
 */
package app.guidance2;

public final class ExpansionOn extends ExpansionMode {

    public static final ExpansionOn on = new ExpansionOn("ON", 2, "On", "Prompts will always be refined to improve outputs.");

    public ExpansionOn(String label, int ordinal, String displayname, String description) {
        super(label, ordinal, displayname, description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every ExpansionOn equals every other one, ignoring constructor arguments, so hashCode
        // returns a fixed value to match.
        if (!(other instanceof ExpansionOn)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 508881336;
    }

    @Override
    public String toString() {
        return "On";
    }
}
