/*
 * Holds two eagerly created shared instances: a StaticInstances and a default-constructed
 * GenerationsContent.
 */
package app.blueprint4;

public final class StaticInstances {
    public static final StaticInstances pageInstance = new StaticInstances();
    public static final GenerationsContent stateInstance = new GenerationsContent();
}
