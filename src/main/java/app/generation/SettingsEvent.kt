/*
 * Declares SettingsEvent, the marker type of the settings panel's events, and the event that
 * carries the chosen prompt-enhance value.
 */
package app.generation

data class OnPromptEnhanceSelected(val value: String) : SettingsEvent

/** An event of the generation settings panel; the screen hands it on with its own events. */
interface SettingsEvent : GenerateUiEvent
