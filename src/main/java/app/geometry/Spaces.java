/*
 * Holds one shared RootSpace instance, created when Spaces initializes.
 */
package app.geometry;

public final class Spaces {

    public static final RootSpace ROOT = new RootSpace();
}
