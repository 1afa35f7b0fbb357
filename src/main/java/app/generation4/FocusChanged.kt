package app.generation4

/**
 * UI event carrying the ReportReasonType field whose focus changed.
 */
data class FocusChanged(val field: ReportReasonType) : UiEvent
