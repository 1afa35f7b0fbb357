/*
 * Flag parameter for public, whose path /request/public sits directly under /request rather than
 * under parameters.
 */
package app.request;

public final class PublicFlag extends FlagParameter {
    public static final PublicFlag INSTANCE = new PublicFlag("public", "/request/public", (String)null);

    public PublicFlag(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof PublicFlag) ? false : true;
        }
    }

    public int hashCode() {
        return 1036738833;
    }

    /**
     * Display label; equality is decided by class.
     */
    public String toString() {
        return "Public";
    }
}
