/*
 * Two theme values computed once when the class loads: radius comes from Utils.resolveDeviceId
 * with the default spacing size and the key "radius", and defaultRadius is
 * ThemeModeDefaults.DEFAULT.
 */
package app.ui.components;

import app.payment.Utils;
import app.theme3.ThemeMode;
import app.theme3.ThemeModeDefaults;
import app.ui5.SpacingSize;

public abstract class LoadedState {
    public static final ThemeMode radius;
    public static final ThemeMode defaultRadius;

    static {
        radius = Utils.resolveDeviceId(SpacingSize.Default, "radius");
        defaultRadius = ThemeModeDefaults.DEFAULT;
    }
}
