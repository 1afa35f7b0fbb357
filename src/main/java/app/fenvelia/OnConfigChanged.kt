/*
 * Message carrying a newly received config for the hosted UI.
 */
package app.fenvelia

internal data class OnConfigChanged(val config: FenveLiaConfig) : HostedUiCauseMessage
