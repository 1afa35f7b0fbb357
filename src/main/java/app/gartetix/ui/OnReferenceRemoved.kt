/*
 * View event naming the media id of the reference to remove.
 */
package app.gartetix.ui

internal data class OnReferenceRemoved(val mediaId: String) : ViewEvent
