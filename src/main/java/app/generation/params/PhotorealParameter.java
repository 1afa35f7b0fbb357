/*
 * Defines a toggle parameter and a shared PHOTOREAL instance whose equality ignores name, path and
 * label.
 */
package app.generation.params;

/**
 * Photoreal parameter to enable photorealistic generation
 */
public final class PhotorealParameter extends ToggleParam {
    public static final PhotorealParameter PHOTOREAL =
            new PhotorealParameter(
                    /* name = */ "photoreal",
                    /* path = */ "/request/parameters/photoreal",
                    /* label = */ null);

    public PhotorealParameter(String name, String path, String label) {
        super(name, path, label);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhotorealParameter)) return false;
        // Any PhotorealParameter equals any other, even with different constructor arguments.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equals above.
        return -703172946;
    }

    @Override
    public final String toString() {
        return "Photoreal";
    }
}
