/*
 * Common type of the blueprint video step's picker events, which its event dispatcher forwards to a listener.
 */
package app.video2

/** An event of the blueprint video step's picker; each event class carries its own values. */
interface PickerEvent : BlueprintStepVideoUiEvent
