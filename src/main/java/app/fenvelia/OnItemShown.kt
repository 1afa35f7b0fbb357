/*
 * UI event reporting that the item with this id appeared in a tab.
 */
package app.fenvelia

data class OnItemShown(
    val tab: GenerationSource,
    val id: String,
) : HostedUiCauseMessage
