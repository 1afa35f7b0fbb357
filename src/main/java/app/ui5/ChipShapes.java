/*
 * Builds the chip radius ThemeMode from SpacingSize.Small (8 dp) and the radius key.
 */
package app.ui5;

import app.payment.Utils;
import app.theme.ThemeMode;

public final class ChipShapes {

    public static ThemeMode roundedRadius() {
        return Utils.resolveDeviceId(SpacingSize.Small, "radius");
    }
}
