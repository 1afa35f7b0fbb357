/*
 * Describes the image reference parameter, grouped under guidances at
 * /request/parameters/guidances/image_reference and with no properties path.
 * ImageReferenceStrengthParameter reuses this parent path.
 */
package app.generation.parameters;

/**
 * Image reference parameter for specifying reference images.
 */
public final class ImageReferenceParameter extends CompositeParameter {
    public static final ImageReferenceParameter IMAGE_REFERENCE =
            new ImageReferenceParameter("image_reference", "/request/parameters/guidances/image_reference", null);

    public ImageReferenceParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageReferenceParameter)) return false;
        // Equality ignores the fields, which matches the fixed hash below.
        return true;
    }

    @Override
    public int hashCode() {
        return 1663857310;
    }

    @Override
    public String toString() {
        return "ImageReference";
    }
}
