/*
 * A generation action carrying a new report reason as plain text.
 */
package garvinia

internal data class ReportReasonChanged(val reason: String) : GenerationAction
