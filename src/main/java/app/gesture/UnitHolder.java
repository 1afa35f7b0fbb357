/*
 * Carries no state; callers share the one instance field.
 */
package app.gesture;

public final class UnitHolder {
    public static final UnitHolder instance = new UnitHolder();
}
