/*
 * A single method that maps a ContentLayout to a GestureState; FixedGestureStateCalculator and
 * BoundedGestureStateCalculator implement it.
 */
package ui.zoom;

/**
 * Function that returns a new [GestureState] for the given layout
 */
public interface GestureStateCalculator {
    GestureState calculate(ContentLayout layout);
}
