/*
 * UiEvent data class carrying a single id string.
 */
package app.generation4

data class OnGenerationIdShown(val id: String) : UiEvent
