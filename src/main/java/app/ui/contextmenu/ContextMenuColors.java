/*
 * Holds the five colors of a context menu as packed long values and gives them value semantics.
 * Equality compares each color through ColorUtils, the hash folds the colors in a fixed order, and
 * toString lists them by name.
 */
package app.ui.contextmenu;

import com.google.crypto.tink.shaded.protobuf.v0_2;

import graphics.ColorUtils;

import app.analytics.TextUtils2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Arguments run background, text, icon, disabled text, then disabled icon, which differs from
     * the field declaration order, so callers must pass them in this order.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            // All five colors must match; a single differing color makes the objects unequal.
            if (ColorUtils.areEqual(this.backgroundColor, contextMenuColors.backgroundColor) && ColorUtils.areEqual(this.textColor, contextMenuColors.textColor) && ColorUtils.areEqual(this.iconColor, contextMenuColors.iconColor) && ColorUtils.areEqual(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorUtils.areEqual(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stableHash = ColorUtils.stable;
        // Starts from the background hash times 31, folds in the text, icon and disabled text
        // colors with factor 31, then adds the disabled icon hash last.
        return Long.hashCode(this.disabledIconColor) + TextUtils2.combineHash(TextUtils2.combineHash(TextUtils2.combineHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        v0_2.v(this.backgroundColor, ", textColor=", builder);
        v0_2.v(this.textColor, ", iconColor=", builder);
        v0_2.v(this.iconColor, ", disabledTextColor=", builder);
        v0_2.v(this.disabledTextColor, ", disabledIconColor=", builder);
        // The last color is formatted with ColorUtils.asString, and the text is closed with a
        // parenthesis.
        return builder.append(ColorUtils.asString(this.disabledIconColor)).append(')').toString();
    }
}
