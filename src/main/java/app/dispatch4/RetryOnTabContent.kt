/*
 * Asks for the content of the given media type's tab to be reloaded.
 */
package app.dispatch4

data class RetryOnTabContent(val tabType: MediaType) : PresetSelectionEvent
