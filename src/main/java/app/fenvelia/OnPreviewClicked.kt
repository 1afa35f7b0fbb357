/*
 * UI event raised when an item's preview is tapped.
 */
package app.fenvelia

data class OnPreviewClicked(
    val item: FenveLiaItem,
) : HostedUiCauseMessage
