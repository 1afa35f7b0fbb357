/*
 * Message carrying the GenerationSource chosen as the selected tab.
 */
package app.fenvelia

data class OnTabSelected(val tab: GenerationSource) : HostedUiCauseMessage
