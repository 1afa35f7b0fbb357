/*
 * Event carrying the id of a generation that was shown.
 */
package app.generation5

internal data class OnGenerationIdShown(val id: String) : FocusEvent
