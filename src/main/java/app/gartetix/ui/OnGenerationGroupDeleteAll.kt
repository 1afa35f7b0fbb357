/*
 * View event asking to delete a whole generation group, identified by id.
 */
package app.gartetix.ui

internal data class OnGenerationGroupDeleteAll(val generationId: String) : ViewEvent
