/*
 * Value holder for the dimensions and text style of a segmented control, with equality, hashing
 * and a readable string form. The three floats are compared and formatted through DpComparator.
 * The style object goes through its own equals and hashCode.
 */
package app.ui.components;

import app.density.DpComparator;
import app.functions.AlignmentHelper;
import app.shared.CoroutineDispatchers;
import moderation.errors.FloatHashing;

public final class SegmentedControlSize {
    public final float iconSize;
    public final float switchHeight;
    public final CoroutineDispatchers textStyle;

    /**
     * Parameters come in the order switchHeight, iconSize, textStyle, horizontalPadding, which
     * differs from the field declaration order. Positional callers must follow this signature.
     */
    public SegmentedControlSize(float switchHeight, float iconSize, CoroutineDispatchers textStyle, float horizontalPadding) {
        this.switchHeight = switchHeight;
        this.iconSize = iconSize;
        this.textStyle = textStyle;
        this.horizontalPadding = horizontalPadding;
    }
    public final float horizontalPadding;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentedControlSize)) {
            return false;
        }
        SegmentedControlSize segmentedControlSize = (SegmentedControlSize) other;
        // Floats are compared with DpComparator.isEqual rather than ==. textStyle uses equals, so
        // a null textStyle on this instance throws NullPointerException.
        return DpComparator.isEqual(this.switchHeight, segmentedControlSize.switchHeight) && DpComparator.isEqual(this.iconSize, segmentedControlSize.iconSize) && this.textStyle.equals(segmentedControlSize.textStyle) && DpComparator.isEqual(this.horizontalPadding, segmentedControlSize.horizontalPadding);
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps. The switchHeight hash times 31 is combined with iconSize by
        // FloatHashing.combine, textStyle's hash is added, that sum is multiplied by 31, and
        // finally the horizontalPadding hash is added.
        return Float.hashCode(this.horizontalPadding) + ((this.textStyle.hashCode() + FloatHashing.combine(this.iconSize, Float.hashCode(this.switchHeight) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        String switchHeightText = DpComparator.format(this.switchHeight);
        String iconSizeText = DpComparator.format(this.iconSize);
        String horizontalPaddingText = DpComparator.format(this.horizontalPadding);
        // startBuilder supplies the opening label and the first two fields; the rest is appended.
        // The output reads label(switchHeight=..., iconSize=..., textStyle=...,
        // horizontalPadding=...).
        StringBuilder builder = AlignmentHelper.startBuilder("LeoSegmentedControlSize(switchHeight=", switchHeightText, ", iconSize=", iconSizeText, ", textStyle=");
        builder.append(this.textStyle);
        builder.append(", horizontalPadding=");
        builder.append(horizontalPaddingText);
        builder.append(")");
        return builder.toString();
    }
}
