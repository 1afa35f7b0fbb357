/*
 * Describes a dependency clash as a pair of Guidance values, one that depends and one that
 * violates.
 */
package app.guidance2;

public abstract class DependencyViolation {
    public abstract Guidance dependencyType();

    public abstract Guidance violatingType();
}
