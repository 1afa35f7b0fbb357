/*
 * Declares one conversion from an AppTheme to an int ARGB color.
 */
package app.theme;

public interface ColorConverter {
    int toArgb(AppTheme leoTheme);
}
