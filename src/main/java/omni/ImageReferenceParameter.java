/*
 * Defines the image_reference parameter at path /request/parameters/guidances/image_reference,
 * with a null third argument. ImageReferenceStrengthParameter reuses this path, so this constant
 * must be built first. All instances compare equal.
 */
package omni;

public final class ImageReferenceParameter extends ParameterBase {
    public static final ImageReferenceParameter IMAGE_REFERENCE = new ImageReferenceParameter("image_reference", "/request/parameters/guidances/image_reference", (String) null);

    public ImageReferenceParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ImageReferenceParameter);
    }

    @Override
    public final int hashCode() {
        return 1663857310;
    }

    @Override
    public final String toString() {
        return "ImageReference";
    }
}
