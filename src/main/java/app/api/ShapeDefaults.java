/*
 * Builds a radius shape from the Small spacing step (8 dp) through AlignmentHelper.fromSpacing,
 * with the label "radius".
 */
package app.api;

import app.functions.AlignmentHelper;

import graphics.ContentScaleType;

public final class ShapeDefaults {
    public static ContentScaleType radiusShape() {
        return AlignmentHelper.fromSpacing(SpacingSize.Small, "radius");
    }
}
