/*
 * UI event asking to reload content for the given tab.
 */
package app.fenvelia

data class OnRetryClicked(val tab: GenerationSource) : HostedUiCauseMessage
