/*
 * Number parameter for seed at /request/parameters/seed, with no UI key.
 */
package app.request;

public final class SeedParameter extends NumberParameter {
    public static final SeedParameter INSTANCE = new SeedParameter("seed", "/request/parameters/seed", (String)null);

    public SeedParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Any SeedParameter equals any other; hashCode is constant to match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SeedParameter) ? false : true;
        }
    }

    public int hashCode() {
        return -240187623;
    }

    public String toString() {
        return "Seed";
    }
}
