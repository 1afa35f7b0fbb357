/*
 * Holds five colour settings of a segmented control as an immutable value with field-wise
 * equality, hashing and a readable text form. Colours are long values compared and printed through
 * ab.x_2 helpers, while thumbBorder relies on its own equals, hashCode and toString.
 */
package app.ui.components;

public final class LeoSegmentedControlColors {
    public final long trackColor;
    public final long thumbColor;
    /**
     * Dereferenced by equals and hashCode, so it must not be null or those calls throw
     * NullPointerException.
     */
    public final w8.s_2 thumbBorder;
    public final long contentColor;
    public final long selectedContentColor;

    public LeoSegmentedControlColors(long trackColor, long thumbColor, w8.s_2 thumbBorder, long contentColor,
            long selectedContentColor) {
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.thumbBorder = thumbBorder;
        this.contentColor = contentColor;
        this.selectedContentColor = selectedContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeoSegmentedControlColors)) {
            return false;
        }
        LeoSegmentedControlColors other = (LeoSegmentedControlColors) obj;
        // All five fields must match; the order of the checks only decides how early a mismatch
        // returns false.
        return ab.x_2.c(this.trackColor, other.trackColor) && ab.x_2.c(this.thumbColor, other.thumbColor) && this.thumbBorder.equals(other.thumbBorder) && ab.x_2.c(this.contentColor, other.contentColor) && ab.x_2.c(this.selectedContentColor, other.selectedContentColor);
    }

    @Override
    public final int hashCode() {
        int colorHash = ab.x_2.h;
        int result = s3.b_2.d(Long.hashCode(this.trackColor) * 31, 31, this.thumbColor);
        // The sum of thumbBorder's hash and the earlier result is scaled by 961, which is 31
        // squared, before contentColor is folded in, so each field contributes by its position.
        int result1 = s3.b_2.d((this.thumbBorder.hashCode() + result) * 961, 31, this.contentColor);
        return Long.hashCode(this.selectedContentColor) + result1;
    }

    @Override
    public final String toString() {
        String trackColorText = ab.x_2.i(this.trackColor);
        String thumbColorText = ab.x_2.i(this.thumbColor);
        String contentColorText = ab.x_2.i(this.contentColor);
        String selectedContentColorText = ab.x_2.i(this.selectedContentColor);
        StringBuilder builder = e9.l_2.p("LeoSegmentedControlColors(trackColor=", trackColorText, ", thumbColor=", thumbColorText, ", thumbBorder=");
        builder.append(this.thumbBorder);
        // The printed form always contains a fixed trackBorder=null entry between thumbBorder and
        // contentColor.
        builder.append(", trackBorder=null, contentColor=");
        builder.append(contentColorText);
        builder.append(", selectedContentColor=");
        return s3.b_2.q(builder, selectedContentColorText, ")");
    }
}
