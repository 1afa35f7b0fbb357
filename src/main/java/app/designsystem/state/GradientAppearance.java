/*
 * Abstract gradient Appearance; concrete subclasses must supply the Parcelable methods.
 */
package app.designsystem.state;

public abstract class GradientAppearance implements Appearance {
}
