/*
 * Immutable set of eight packed color values for a button: a container and a content color for
 * each of the normal, disabled, destructive and inverted looks. equals, hashCode and toString all
 * walk the same eight fields in the same order. Two sets built from the same colors therefore
 * compare equal and print the same text.
 */
package app.ui.components;

import app.crypto.ObjectHelper;
import app.tint.ColorsKt;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long destructiveContainerColor;
    public final long destructiveContentColor;
    public final long invertedContainerColor;
    public final long invertedContentColor;

    /**
     * Arguments come in pairs, container before content, in the order normal, disabled,
     * destructive, inverted; swapping two of the longs still compiles but mixes up their roles.
     */
    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                        long destructiveContainerColor, long destructiveContentColor, long invertedContainerColor, long invertedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.destructiveContainerColor = destructiveContainerColor;
        this.destructiveContentColor = destructiveContentColor;
        this.invertedContainerColor = invertedContainerColor;
        this.invertedContentColor = invertedContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonColors)) return false;

        ButtonColors colors = (ButtonColors) other;
        // Compares field by field through ColorsKt.colorEquals and stops at the first mismatch;
        // any other type, including null, yields false from the instanceof check.
        return ColorsKt.colorEquals(this.containerColor, colors.containerColor) &&
                ColorsKt.colorEquals(this.contentColor, colors.contentColor) &&
                ColorsKt.colorEquals(this.disabledContainerColor, colors.disabledContainerColor) &&
                ColorsKt.colorEquals(this.disabledContentColor, colors.disabledContentColor) &&
                ColorsKt.colorEquals(this.destructiveContainerColor, colors.destructiveContainerColor) &&
                ColorsKt.colorEquals(this.destructiveContentColor, colors.destructiveContentColor) &&
                ColorsKt.colorEquals(this.invertedContainerColor, colors.invertedContainerColor) &&
                ColorsKt.colorEquals(this.invertedContentColor, colors.invertedContentColor);
    }

    @Override
    public int hashCode() {
        int stable = ColorsKt.stable;
        // Starts from the hash of containerColor times 31, then folds in each later color with
        // combineHash and multiplier 31, innermost call first, so reordering fields changes every
        // hash; invertedContentColor is added last, outside the fold.
        int result = ObjectHelper.combineHash(ObjectHelper.combineHash(ObjectHelper.combineHash(
                ObjectHelper.combineHash(ObjectHelper.combineHash(ObjectHelper.combineHash(
                Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor),
                31, this.disabledContentColor), 31, this.destructiveContainerColor),
                31, this.destructiveContentColor), 31, this.invertedContainerColor);
        // Adding the final field's hash after the fold means all eight colors contribute, matching
        // the eight comparisons in equals.
        return Long.hashCode(this.invertedContentColor) + result;
    }

    public String toString() {
        // Each color is first converted by ColorsKt.colorToString so the text shows the color form
        // rather than the raw long.
        String containerStr = ColorsKt.colorToString(this.containerColor);
        String contentStr = ColorsKt.colorToString(this.contentColor);
        String disabledContainerStr = ColorsKt.colorToString(this.disabledContainerColor);
        String disabledContentStr = ColorsKt.colorToString(this.disabledContentColor);
        String destructiveContainerStr = ColorsKt.colorToString(this.destructiveContainerColor);
        String destructiveContentStr = ColorsKt.colorToString(this.destructiveContentColor);
        String invertedContainerStr = ColorsKt.colorToString(this.invertedContainerColor);
        String invertedContentStr = ColorsKt.colorToString(this.invertedContentColor);

        StringBuilder sb = new StringBuilder();
        // The output is a fixed type label, then name=value pairs in field order separated by a
        // comma and a space, closed by a parenthesis.
        sb.append("LeoButtonColors(containerColor=").append(containerStr).append(", ");
        sb.append("contentColor=").append(contentStr).append(", ");
        sb.append("disabledContainerColor=").append(disabledContainerStr).append(", ");
        sb.append("disabledContentColor=").append(disabledContentStr).append(", ");
        sb.append("destructiveContainerColor=").append(destructiveContainerStr).append(", ");
        sb.append("destructiveContentColor=").append(destructiveContentStr).append(", ");
        sb.append("invertedContainerColor=").append(invertedContainerStr).append(", ");
        sb.append("invertedContentColor=").append(invertedContentStr).append(")");
        return sb.toString();
    }
}
