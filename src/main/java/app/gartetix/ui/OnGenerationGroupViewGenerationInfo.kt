/*
 * View event carrying a single generation id string, compared by value.
 */
package app.gartetix.ui

data class OnGenerationGroupViewGenerationInfo(val generationId: String) : ViewEvent
