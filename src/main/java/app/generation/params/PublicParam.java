package app.generation.params;

/** Top-level flag at {@code /request/public}, outside the parameters. */
public final class PublicParam extends ToggleParam {

    // --- Public Constructors ---
    public PublicParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Equality by class only, so constructor arguments never distinguish instances.
        if (!(other instanceof PublicParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 337555275;
    }

    @Override public final String toString() {
        // Label only; the request location is the path /request/public.
        return "Public";
    }

    // --- Static Members & Constants ---
    public static final PublicParam INSTANCE = new PublicParam("public", "/request/public", null);
}
