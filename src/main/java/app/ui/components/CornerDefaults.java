/*
 * Two Shape constants fixed at class initialization: one resolved from Spacing.Default with the
 * key "radius", the other taken from ShapeDefaults.defaultShape.
 */
package app.ui.components;

import app.util3.Helpers;
import shape.Shape;
import shape.ShapeDefaults;
import app.designsystem.state.Spacing;

public abstract class CornerDefaults {
    public static final Shape cornerRadius = Helpers.resolveSourceDescriptor(Spacing.Default, "radius");
    public static final Shape cornerRadiusNone = ShapeDefaults.defaultShape;
}
