/*
 * UI event raised when a listed item is tapped.
 */
package app.fenvelia

data class OnItemClicked(
    val item: FenveLiaItem,
) : HostedUiCauseMessage
