/*
 * Defines the standard quality option as a singleton keyed RESOLUTION_720 and titled Quality, with
 * order 2 so that it follows the fast option.
 */
package app.camera.settings;

public final class StandardQuality extends QualityOption {
    public static final StandardQuality standard;

    static {
        standard = new StandardQuality("RESOLUTION_720", "Quality", 2);
    }

    public StandardQuality(String key, String title, int order) {
        super(key, title, order);
    }

    @Override
    public final boolean equals(Object other) {
        // Every StandardQuality equals every other regardless of its fields, which matches the
        // fixed hash.
        if (this == other) return true;
        if (!(other instanceof StandardQuality)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1175427682;
    }

    @Override
    public final String toString() {
        return "Quality";
    }
}
