/*
 * Empty abstract class that declares no fields, methods or behaviour of its own.
 */
package app.blueprint.mapping;

public abstract class BlueprintStatusSwitchMap {
}
