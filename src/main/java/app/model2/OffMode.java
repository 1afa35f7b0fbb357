/*
 * Fixed OFF toggle mode: one shared constant of rank 3 whose equality, hash and text depend only
 * on the class, never on field values.
 */
package app.model2;

public final class OffMode extends ToggleMode {
    /**
     * Built with no display name or hint; the second argument becomes ToggleMode.rank.
     */
    public static final OffMode OFF = new OffMode("OFF", 3, null, null);

    public OffMode(String key, int min, String displayName, String hint) {
        super(key, min, displayName, hint);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any OffMode equals any other, even one built with different fields.
        if (!(other instanceof OffMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1404547914;
    }

    public final String toString() {
        return "Off";
    }
}
