/*
 * Resolution given by an explicit width and height plus a linked-dimensions flag; getWidth and
 * getHeight return the stored values unchanged. Equality and hashing cover all three fields.
 */
package app.editor.model;

public final class CustomResolution extends SizedResolution {

    public final boolean dimensionsLinked;

    @Override
    public final double getHeight() {
        return this.customHeight;
    }

    @Override
    public final double getWidth() {
        return this.customWidth;
    }

    public final double customWidth;

    public final double customHeight;

    public CustomResolution(final double customWidth, final double customHeight, final boolean dimensionsLinked) {
        this.customWidth = customWidth;
        this.customHeight = customHeight;
        this.dimensionsLinked = dimensionsLinked;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomResolution)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.customWidth, ((CustomResolution)other).customWidth) != 0) {
            return false;
        }
        if (Double.compare(this.customHeight, ((CustomResolution)other).customHeight) != 0) {
            return false;
        }
        return this.dimensionsLinked == ((CustomResolution)other).dimensionsLinked;
    }

    @Override
    public final int hashCode() {
        final int widthHash = Double.hashCode(this.customWidth);
        // Standard 31-multiplier combination: width 1024.0, height 768.0 and linked true give
        // (hash(1024.0) * 31 + hash(768.0)) * 31 + 1231. Any int overflow simply wraps around.
        return (widthHash * 31 + Double.hashCode(this.customHeight)) * 31 + Boolean.hashCode(this.dimensionsLinked);
    }

    @Override
    public final String toString() {
        return "CustomResolution(customWidth=" + this.customWidth + ", customHeight=" + this.customHeight + ", dimensionsLinked=" + this.dimensionsLinked + ')';
    }
}
