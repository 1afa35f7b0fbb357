/*
 * Describes the photoreal switch as one shared INSTANCE keyed "photoreal" at
 * "/request/parameters/photoreal" with no item path; any two PhotorealParam objects are equal,
 * share one constant hash code and print as "Photoreal".
 */
package app.dimensions2;

public final class PhotorealParam extends CustomResolutionSetting {
    public static final PhotorealParam INSTANCE = new PhotorealParam("photoreal", "/request/parameters/photoreal", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PhotorealParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -703172946;
    }

    @Override
    public final String toString() {
        return "Photoreal";
    }

    public PhotorealParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}
