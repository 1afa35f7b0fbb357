/*
 * Marker type for screen actions; SetGridItemViewWidth is one.
 */
package actions;

public interface ScreenAction {
}
