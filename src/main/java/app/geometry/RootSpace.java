/*
 * Space implementation with no fields, overrides or constructor logic.
 */
package app.geometry;

public final class RootSpace implements Space {
    public RootSpace() {
    }
}
