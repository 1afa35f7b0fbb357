/*
 * Holds the shared float constant unit, equal to 1.
 */
package app.designsystem.state;

public abstract class FloatDefaults {
    public static final float unit = ((float) 1);
}
