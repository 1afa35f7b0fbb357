/*
 * Builds the default radius shape via Helpers.shapeOf from Spacing.Small, 8 dp.
 */
package app.designsystem.state;

import app.util3.Helpers;

public final class ShapeDefaults {
    public static u8.d_2 defaultRadius() {
        return Helpers.shapeOf(Spacing.Small, "radius");
    }
}
