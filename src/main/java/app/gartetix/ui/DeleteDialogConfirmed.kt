/*
 * View event carrying the generation id whose deletion the user confirmed.
 */
package app.gartetix.ui

internal data class DeleteDialogConfirmed(val generationId: String) : ViewEvent
