/*
 * Declares a SettingsEvent data class holding one String value.
 */
package app.generation

data class OnPromptEnhanceSelected(val value: String) : SettingsEvent
