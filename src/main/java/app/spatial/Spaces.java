/*
 * Holds the one shared GlobalSpace instance, created when the class loads.
 */
package app.spatial;

public final class Spaces {
    public static final GlobalSpace GLOBAL = new GlobalSpace();
}
