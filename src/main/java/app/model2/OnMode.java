/*
 * Fixed ON toggle mode: one shared constant of rank 2 whose equality, hash and text depend only on
 * the class, never on field values.
 */
package app.model2;

public final class OnMode extends ToggleMode {

    /**
     * Built with no display name or hint; the second argument becomes ToggleMode.rank.
     */
    public static final OnMode ON = new OnMode("ON", 2, null, null);

    public OnMode(String key, int min, String displayName, String hint) {
        super(key, min, displayName, hint);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any OnMode equals any other, even one built with different fields.
        if (!(other instanceof OnMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 508881336;
    }

    public final String toString() {
        return "On";
    }
}
