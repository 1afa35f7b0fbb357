/*
 * NestedParam descriptor for image_reference under the guidances path. Its shared INSTANCE is
 * twenty-third in ParameterSupplier's kind 1 list.
 */
package app.editor.fieldconfig;

public final class ImageReferenceParam extends NestedParam {

    public static final ImageReferenceParam INSTANCE = new ImageReferenceParam("image_reference", "/request/parameters/guidances/image_reference", null);

    public ImageReferenceParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is decided by class alone, so INSTANCE equals any ImageReferenceParam, whatever
        // path or map it was built with.
        if (!(other instanceof ImageReferenceParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1866165544;
    }

    @Override
    public String toString() {
        return "ImageReference";
    }

}
