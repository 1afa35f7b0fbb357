/*
 * Fixed AUTO toggle mode: one shared constant of rank 1 whose equality, hash and text depend only
 * on the class, never on field values.
 */
package app.model2;

public final class AutoMode extends ToggleMode {

    /**
     * Built with no display name or hint; the second argument becomes ToggleMode.rank.
     */
    public static final AutoMode AUTO = new AutoMode("AUTO", 1, null, null);

    public AutoMode(String key, int min, String displayName, String hint) {
        super(key, min, displayName, hint);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any AutoMode equals any other, even one built with different fields.
        if (!(other instanceof AutoMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -591714488;
    }

    public final String toString() {
        return "Auto";
    }
}
