/*
 * Defines the fast quality option as a singleton keyed RESOLUTION_480 with order 1.
 */
package app.camera.settings;

public final class FastQuality extends QualityOption {
    public static final FastQuality fast;

    static {
        fast = new FastQuality("RESOLUTION_480", "Fast", 1);
    }

    public FastQuality(String key, String title, int order) {
        super(key, title, order);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two FastQuality objects are equal whatever their fields, and the constant hash keeps
        // hashCode consistent with that.
        if (this == other) return true;
        if (!(other instanceof FastQuality)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -79744551;
    }

    @Override
    public final String toString() {
        return "Fast";
    }
}
