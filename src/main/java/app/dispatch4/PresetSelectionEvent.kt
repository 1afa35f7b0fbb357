/*
 * What the preset-selection screen tells its view model: tab changes, retries and tab events.
 */
package app.dispatch4

/** One user action on the preset-selection screen. */
sealed interface PresetSelectionEvent
