/*
 * Defines a parameter named strength whose path is copied from IMAGE_REFERENCE, with the third
 * argument items.properties.strength. Reading that path loads ImageReferenceParameter first, so
 * its constant exists before this one is built. All instances compare equal.
 */
package omni;

public final class ImageReferenceStrengthParameter extends ParameterBase {
    public static final ImageReferenceStrengthParameter IMAGE_REFERENCE_STRENGTH = new ImageReferenceStrengthParameter("strength", ImageReferenceParameter.IMAGE_REFERENCE.path, "items.properties.strength");

    public ImageReferenceStrengthParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ImageReferenceStrengthParameter);
    }

    @Override
    public final int hashCode() {
        return -512317185;
    }

    @Override
    public final String toString() {
        return "ImageReferenceStrength";
    }
}
