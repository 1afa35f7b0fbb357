/*
 * Image size given by an explicit width and height plus a flag saying whether the two dimensions
 * are linked. width() and height() return the stored values directly, and no aspect-ratio preset
 * is attached to this size. All three fields take part in equals and hashCode.
 */
package app.editor;

import app.model.Utils;
import moderation.errors.FloatHashing;

public final class CustomResolution extends ImageSizeOption {

    public final double customHeight;
    public final boolean dimensionsLinked;
    public final double customWidth;

    /**
     * Arguments arrive in the order width, height, linked, which differs from the order in which
     * the fields are declared.
     */
    public CustomResolution(double d, double d2, boolean z) {
        this.customWidth = d;
        this.customHeight = d2;
        this.dimensionsLinked = z;
    }

    @Override
    public final double height() {
        return this.customHeight;
    }

    @Override
    public final double width() {
        return this.customWidth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomResolution)) {
            return false;
        }
        CustomResolution customResolution = (CustomResolution) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0 for
        // both dimensions.
        return Double.compare(this.customWidth, customResolution.customWidth) == 0 && Double.compare(this.customHeight, customResolution.customHeight) == 0 && this.dimensionsLinked == customResolution.dimensionsLinked;
    }

    public final int hashCode() {
        // Width's hash is multiplied by 31 and mixed with height through FloatHashing, then the
        // linked flag's hash is added, so every field checked by equals feeds the hash.
        return Boolean.hashCode(this.dimensionsLinked) + FloatHashing.combineDoubleHash(this.customHeight, Double.hashCode(this.customWidth) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = Utils.buildDoubleString(this.customWidth, "CustomResolution(customWidth=", ", customHeight=");
        sb.append(this.customHeight);
        sb.append(", dimensionsLinked=");
        sb.append(this.dimensionsLinked);
        sb.append(")");
        return sb.toString();
    }
}
