/*
 * Abstract pair of Guidance accessors: a dependency type and the type that violates it.
 */
package app.model2;

public abstract class DependencyInfo {

    public abstract Guidance getDependencyType();

    public abstract Guidance getViolatingType();
}
