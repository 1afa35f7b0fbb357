package app.gartetix.ui;

/**
 * Base type of the events produced by the view.
 */
public interface ViewEvent {
}
