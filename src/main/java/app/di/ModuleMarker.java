/*
 * Memberless interface; implementing it adds a type tag and nothing else.
 */
package app.di;

public interface ModuleMarker {
}
