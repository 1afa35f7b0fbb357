/*
 * A single method that maps a packed zoom value and a gesture input to a za.b_2 result.
 */
package ui.zoom;

public interface ZoomTransformer {
    za.b_2 mapZoom(long zoom, qc.m_2 gestureInput);
}
