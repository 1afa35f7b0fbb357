/*
 * An empty interface with no members; a type takes on the marker only by implementing it.
 */
package ui.zoom;

public interface ZoomMarker {}
