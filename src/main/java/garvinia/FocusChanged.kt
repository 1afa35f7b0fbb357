/*
 * A GenerationAction data class carrying a FocusField; equality compares only that field.
 */
package garvinia

// The one focusable field of the screen: the report reason.
import garvinia.ReportReasonType as FocusField

data class FocusChanged(val field: FocusField) : GenerationAction
