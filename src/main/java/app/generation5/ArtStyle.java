/*
 * Enumerates two art styles, each holding the string passed to its constructor and a float sort
 * multiplier. Lookups by string go through the companion object, and the entries list is built
 * once from values() when the class loads.
 */
package app.generation5;

import kotlin.NoWhenBranchMatchedException;
import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum ArtStyle {
    Artistic("Artistic"),
    Realistic("Realistic");

    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
    public static final ArtStyleCompanion Companion = new ArtStyleCompanion();
    private final String style;

    ArtStyle(String str) {
        this.style = str;
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }

    /** The style named {@code style}, or null; see ArtStyleCompanion.fromStyle. */
    public static ArtStyle fromStyle(String style) {
        return Companion.fromStyle(style);
    }

    public final String getStyle() {
        return this.style;
    }

    /**
     * Artistic gives 0.001 and Realistic 0.02. The throw is reached only by a constant that has no
     * branch here.
     */
    public final float getSortMultiplier() {
        if (this == Artistic) {
            return 0.001f;
        }
        if (this == Realistic) {
            return 0.02f;
        }
        throw new NoWhenBranchMatchedException();
    }
}
