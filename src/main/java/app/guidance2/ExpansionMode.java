/*
 * Base type for expansion modes; of the four constructor arguments, only label is kept as a field.
 */
package app.guidance2;

public abstract class ExpansionMode {

    public final String label;

    public ExpansionMode(String label, int ordinal, String displayname, String description) {
        this.label = label;
    }
}
