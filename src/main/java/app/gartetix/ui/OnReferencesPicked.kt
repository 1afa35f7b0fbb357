/*
 * View event carrying the list of references the user picked.
 */
package app.gartetix.ui

internal data class OnReferencesPicked(val media: List<PickedReference>) : ViewEvent
