/*
 * Events of the recent-uploads picker screen that carry no navigation (a dialog dismissed, a grid
 * cell measured); they are UI events of that screen.
 */
package app.picker

/** A UI event of the recent-uploads picker screen. */
interface PickerUiEvent : UiEvent
