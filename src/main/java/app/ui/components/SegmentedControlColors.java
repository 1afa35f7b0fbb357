/*
 * Immutable value holder for a segmented control's four colors and thumb border, with value-based
 * equals, hashCode and toString; case 0 of SegmentedControlBodyLambda reads its fields to style
 * the track, thumb and content.
 */
package app.ui.components;

import app.border.BorderStroke;
import app.graphics.IconTint;
import app.imagepicker2.ComposeUtils;
import app.payment.Utils;

public final class SegmentedControlColors {
    public final long trackColor;
    public final long thumbColor;
    public final BorderStroke thumbBorder;
    public final long contentColor;
    public final long selectedContentColor;

    public SegmentedControlColors(long trackColor, long thumbColor, BorderStroke thumbBorder, long contentColor, long selectedContentColor) {
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.thumbBorder = thumbBorder;
        this.contentColor = contentColor;
        this.selectedContentColor = selectedContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SegmentedControlColors)) return false;
        SegmentedControlColors that = (SegmentedControlColors) other;
        // Colors are long values compared through IconTint.colorEquals, the border uses its own
        // equals, and all five fields must match.
        if (!IconTint.colorEquals(this.trackColor, that.trackColor)) return false;
        if (!IconTint.colorEquals(this.thumbColor, that.thumbColor)) return false;
        if (!this.thumbBorder.equals(that.thumbBorder)) return false;
        if (!IconTint.colorEquals(this.contentColor, that.contentColor)) return false;
        if (!IconTint.colorEquals(this.selectedContentColor, that.selectedContentColor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int seed = IconTint.hashSeed;
        // Fields are folded in order with multiplier 31: trackColor's hash times 31, then
        // thumbColor, then thumbBorder, then an extra factor of 961 (31 squared), then
        // contentColor, and finally selectedContentColor added without a multiplier.
        int hash = ComposeUtils.combineHash(Long.hashCode(this.trackColor) * 31, 31, this.thumbColor);
        // The absent track border contributes zero before the extra factor of 31.
        hash = ComposeUtils.combineHash((this.thumbBorder.hashCode() + hash) * 961, 31, this.contentColor);
        return Long.hashCode(this.selectedContentColor) + hash;
    }

    @Override
    public String toString() {
        String track = IconTint.colorToString(this.trackColor);
        String thumb = IconTint.colorToString(this.thumbColor);
        String content = IconTint.colorToString(this.contentColor);
        String selectedContent = IconTint.colorToString(this.selectedContentColor);

        // The output always contains trackBorder=null even though no such field exists here,
        // matching the zero hash contribution noted in hashCode.
        StringBuilder builder = Utils.startBuilder("LeoSegmentedControlColors(trackColor=", track, ", thumbColor=", thumb, ", thumbBorder=");
        builder.append(this.thumbBorder);
        builder.append(", trackBorder=null, contentColor=");
        builder.append(content);
        builder.append(", selectedContentColor=");
        return ComposeUtils.appendTwoStrings(builder, selectedContent, ")");
    }
}
