/*
 * View event carrying a generation group's prompt text so it can be reused.
 */
package app.gartetix.ui

internal data class OnGenerationGroupReusePrompt(val prompt: String) : ViewEvent
