/*
 * Immutable bundle of sixteen colors, each a packed long, covering normal, disabled,
 * interaction-state and status roles plus border and shadow. Its only behavior is value equality:
 * equals compares every field through ColorUtils.colorsEqual, and hashCode folds every field into
 * one int. Two schemes built from the same sixteen values are therefore interchangeable wherever
 * equality or hashing decides identity.
 */
package app.data.remote;

import app.analytics.TextUtils2;
import app.ui.theme.ColorUtils;

/**
 * Fields are public and final, and the constructor takes them in declaration order. Swapping two
 * arguments of the same long type still compiles but silently exchanges their roles.
 */
public final class ColorScheme {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long focusedColor;
    public final long unfocusedColor;
    public final long hoveredColor;
    public final long pressedColor;
    public final long selectedColor;
    public final long unselectedColor;
    public final long errorColor;
    public final long successColor;
    public final long warningColor;
    public final long infoColor;
    public final long borderColor;
    public final long shadowColor;

    public ColorScheme(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long focusedColor, long unfocusedColor, long hoveredColor, long pressedColor, long selectedColor, long unselectedColor, long errorColor, long successColor, long warningColor, long infoColor, long borderColor, long shadowColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.hoveredColor = hoveredColor;
        this.pressedColor = pressedColor;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.errorColor = errorColor;
        this.successColor = successColor;
        this.warningColor = warningColor;
        this.infoColor = infoColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
    }

    /**
     * A null argument fails the instanceof test and returns false; otherwise the sixteen fields
     * are compared pairwise, stopping at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) other;
        return ColorUtils.colorsEqual(this.containerColor, colorScheme.containerColor) && ColorUtils.colorsEqual(this.contentColor, colorScheme.contentColor) && ColorUtils.colorsEqual(this.disabledContainerColor, colorScheme.disabledContainerColor) && ColorUtils.colorsEqual(this.disabledContentColor, colorScheme.disabledContentColor) && ColorUtils.colorsEqual(this.focusedColor, colorScheme.focusedColor) && ColorUtils.colorsEqual(this.unfocusedColor, colorScheme.unfocusedColor) && ColorUtils.colorsEqual(this.hoveredColor, colorScheme.hoveredColor) && ColorUtils.colorsEqual(this.pressedColor, colorScheme.pressedColor) && ColorUtils.colorsEqual(this.selectedColor, colorScheme.selectedColor) && ColorUtils.colorsEqual(this.unselectedColor, colorScheme.unselectedColor) && ColorUtils.colorsEqual(this.errorColor, colorScheme.errorColor) && ColorUtils.colorsEqual(this.successColor, colorScheme.successColor) && ColorUtils.colorsEqual(this.warningColor, colorScheme.warningColor) && ColorUtils.colorsEqual(this.infoColor, colorScheme.infoColor) && ColorUtils.colorsEqual(this.borderColor, colorScheme.borderColor) && ColorUtils.colorsEqual(this.shadowColor, colorScheme.shadowColor);
    }

    /**
     * Starts from the container color's hash times 31. It then feeds contentColor through
     * borderColor, in declaration order, into TextUtils2.hashLongMix with multiplier 31, and
     * finally adds the shadow color's hash.
     */
    public int hashCode() {
        int stability = ColorUtils.stability;
        // The nesting must track the field order above. A new field needs both a new mix level
        // here and a new colorsEqual term in equals, so that equal objects keep hashing alike.
        int result = TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(TextUtils2.hashLongMix(Long.hashCode(this.containerColor)
                * 31, 31, this.contentColor), 31, this.disabledContainerColor), 31, this.disabledContentColor), 31, this.focusedColor), 31, this.unfocusedColor), 31, this.hoveredColor), 31, this.pressedColor), 31, this.selectedColor), 31, this.unselectedColor), 31, this.errorColor), 31, this.successColor), 31, this.warningColor),
                31, this.infoColor), 31, this.borderColor);
        // The last field is added to the mixed result without a further mix step.
        return Long.hashCode(this.shadowColor) + result;
    }
}
