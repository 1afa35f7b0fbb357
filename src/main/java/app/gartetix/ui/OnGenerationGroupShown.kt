/*
 * View event reporting that the generation group with this id was shown.
 */
package app.gartetix.ui

internal data class OnGenerationGroupShown(val id: String) : ViewEvent
