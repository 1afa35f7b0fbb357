// Looks up an ArtStyle by the style name the server sends.
package app.generation5;

/** The static side of {@link ArtStyle}: finds a style by its name. */
public final class ArtStyleCompanion {

    /** The style whose name equals {@code style} exactly, or null when none does. */
    public final ArtStyle fromStyle(String style) {
        for (ArtStyle candidate : ArtStyle.values()) {
            if (candidate.getStyle().equals(style)) {
                return candidate;
            }
        }
        return null;
    }
}
