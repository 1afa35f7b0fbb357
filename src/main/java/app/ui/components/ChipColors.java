/*
 * Immutable set of twelve packed color values for a chip. It covers container, content, subtitle
 * and border, each in a normal, selected and disabled form. equals, hashCode and toString all
 * visit the fields in constructor order, so instances built from the same colors compare equal,
 * hash alike and print the same text.
 */
package app.ui.components;

import app.crypto.ObjectHelper;
import app.tint.ColorsKt;

public final class ChipColors {
    /**
     * Fields are declared alphabetically, but the constructor and every method below use the
     * grouped order: container, content, subtitle, border, each as normal, selected, disabled.
     */
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledBorderColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledSubtitleColor;
    public final long selectedBorderColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    public final long selectedSubtitleColor;
    public final long subtitleColor;


    /**
     * Parameters are grouped by role and then by state; for example, the fourth argument is the
     * normal contentColor, not a selected or disabled color, and all twelve are longs, so a
     * misplaced value still compiles.
     */
    public ChipColors(long containerColor, long selectedContainerColor, long disabledContainerColor,
                      long contentColor, long selectedContentColor, long disabledContentColor,
                      long subtitleColor, long selectedSubtitleColor, long disabledSubtitleColor,
                      long borderColor, long selectedBorderColor, long disabledBorderColor) {
        this.containerColor = containerColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.contentColor = contentColor;
        this.selectedContentColor = selectedContentColor;
        this.disabledContentColor = disabledContentColor;
        this.subtitleColor = subtitleColor;
        this.selectedSubtitleColor = selectedSubtitleColor;
        this.disabledSubtitleColor = disabledSubtitleColor;
        this.borderColor = borderColor;
        this.selectedBorderColor = selectedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChipColors)) return false;
        ChipColors other = (ChipColors) obj;
        // Checks all twelve colors through ColorsKt.colorEquals and stops at the first mismatch;
        // any other type, including null, fails the instanceof check and yields false.
        return ColorsKt.colorEquals(containerColor, other.containerColor)
                && ColorsKt.colorEquals(selectedContainerColor, other.selectedContainerColor)
                && ColorsKt.colorEquals(disabledContainerColor, other.disabledContainerColor)
                && ColorsKt.colorEquals(contentColor, other.contentColor)
                && ColorsKt.colorEquals(selectedContentColor, other.selectedContentColor)
                && ColorsKt.colorEquals(disabledContentColor, other.disabledContentColor)
                && ColorsKt.colorEquals(subtitleColor, other.subtitleColor)
                && ColorsKt.colorEquals(selectedSubtitleColor, other.selectedSubtitleColor)
                && ColorsKt.colorEquals(disabledSubtitleColor, other.disabledSubtitleColor)
                && ColorsKt.colorEquals(borderColor, other.borderColor)
                && ColorsKt.colorEquals(selectedBorderColor, other.selectedBorderColor)
                && ColorsKt.colorEquals(disabledBorderColor, other.disabledBorderColor);
    }

    public final int hashCode() {
        int stable = ColorsKt.stable;
        // Seeds with the hash of containerColor times 31, then applies combineHash with multiplier
        // 31 for each following color in constructor order, the innermost call taking
        // selectedContainerColor. Reordering the nesting changes the hash value even when equals
        // is unaffected.
        int result = ObjectHelper.combineHash(ObjectHelper.combineHash(ObjectHelper.combineHash(
                ObjectHelper.combineHash(ObjectHelper.combineHash(ObjectHelper.combineHash(
                ObjectHelper.combineHash(ObjectHelper.combineHash(ObjectHelper.combineHash(
                ObjectHelper.combineHash(Long.hashCode(containerColor) * 31, 31, selectedContainerColor),
                31, disabledContainerColor), 31, contentColor), 31, selectedContentColor),
                31, disabledContentColor), 31, subtitleColor), 31, selectedSubtitleColor),
                31, disabledSubtitleColor), 31, borderColor), 31, selectedBorderColor);
        // disabledBorderColor is added outside the fold, so it still counts but is not multiplied
        // by 31.
        return Long.hashCode(disabledBorderColor) + result;
    }

    public final String toString() {
        // Every color goes through ColorsKt.colorToString first, so the text shows the color form
        // instead of the raw long.
        String containerColorStr = ColorsKt.colorToString(containerColor);
        String selectedContainerColorStr = ColorsKt.colorToString(selectedContainerColor);
        String disabledContainerColorStr = ColorsKt.colorToString(disabledContainerColor);
        String contentColorStr = ColorsKt.colorToString(contentColor);
        String selectedContentColorStr = ColorsKt.colorToString(selectedContentColor);
        String disabledContentColorStr = ColorsKt.colorToString(disabledContentColor);
        String subtitleColorStr = ColorsKt.colorToString(subtitleColor);
        String selectedSubtitleColorStr = ColorsKt.colorToString(selectedSubtitleColor);
        String disabledSubtitleColorStr = ColorsKt.colorToString(disabledSubtitleColor);
        String borderColorStr = ColorsKt.colorToString(borderColor);
        String selectedBorderColorStr = ColorsKt.colorToString(selectedBorderColor);
        String disabledBorderColorStr = ColorsKt.colorToString(disabledBorderColor);

        // The builder starts with the type label and first field name, then appends each remaining
        // name and value in the same order as equals and hashCode, ending with a closing
        // parenthesis.
        StringBuilder builder = new StringBuilder("LeoChipColors(containerColor=");
        builder.append(containerColorStr);
        builder.append(", selectedContainerColor=");
        builder.append(selectedContainerColorStr);
        builder.append(", disabledContainerColor=");
        builder.append(disabledContainerColorStr);
        builder.append(", contentColor=");
        builder.append(contentColorStr);
        builder.append(", selectedContentColor=");
        builder.append(selectedContentColorStr);
        builder.append(", disabledContentColor=");
        builder.append(disabledContentColorStr);
        builder.append(", subtitleColor=");
        builder.append(subtitleColorStr);
        builder.append(", selectedSubtitleColor=");
        builder.append(selectedSubtitleColorStr);
        builder.append(", disabledSubtitleColor=");
        builder.append(disabledSubtitleColorStr);
        builder.append(", borderColor=");
        builder.append(borderColorStr);
        builder.append(", selectedBorderColor=");
        builder.append(selectedBorderColorStr);
        builder.append(", disabledBorderColor=");
        builder.append(disabledBorderColorStr);
        builder.append(")");
        return builder.toString();
    }
}
