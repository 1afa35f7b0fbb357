/*
 * Single-method contract for anything that can hand out a Components bundle.
 */
package app.components;

public interface ComponentsProvider {
    Components getComponents();
}
