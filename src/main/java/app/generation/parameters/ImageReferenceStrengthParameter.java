/*
 * Describes the strength field of an image reference as a grouped parameter whose parent path
 * comes from IMAGE_REFERENCE and whose properties path is items.properties.strength.
 */
package app.generation.parameters;

/**
 * Strength parameter of an image reference.
 */
public final class ImageReferenceStrengthParameter extends CompositeParameter {
    /**
     * Reading IMAGE_REFERENCE's field first initializes ImageReferenceParameter, so the parent
     * path here is /request/parameters/guidances/image_reference.
     */
    public static final ImageReferenceStrengthParameter STRENGTH =
            new ImageReferenceStrengthParameter("strength", ImageReferenceParameter.IMAGE_REFERENCE.jsonPathParent, "items.properties.strength");

    public ImageReferenceStrengthParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageReferenceStrengthParameter)) return false;
        // The type alone decides equality.
        return true;
    }

    @Override
    public int hashCode() {
        return -512317185;
    }

    @Override
    public String toString() {
        return "ImageReferenceStrength";
    }
}
