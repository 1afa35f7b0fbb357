/*
 * Event carrying the newly entered report reason text.
 */
package app.generation5

internal data class ReportReasonChanged(val reason: String) : FocusEvent
