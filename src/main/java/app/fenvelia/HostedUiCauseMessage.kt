/*
 * Common type of the events that the reference picker's screen raises.
 */
package app.fenvelia

/**
 * An event of the reference picker: a tab or item shown, clicked or long-pressed, a device pick,
 * an upload result, a retry, a delete or a configuration change.
 */
interface HostedUiCauseMessage
