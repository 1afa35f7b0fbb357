/*
 * Off entry of the expansion modes, held in the shared off instance with label OFF and ordinal 3.
 */
package app.guidance2;

public final class ExpansionOff extends ExpansionMode {

    public static final ExpansionOff off = new ExpansionOff("OFF", 3, "Off", "Prompts will not be modified.");

    public ExpansionOff(String label, int ordinal, String displayname, String description) {
        super(label, ordinal, displayname, description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every ExpansionOff equals every other one, ignoring constructor arguments, so hashCode
        // returns a constant to match.
        if (!(other instanceof ExpansionOff)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1404547914;
    }

    @Override
    public String toString() {
        return "Off";
    }
}
