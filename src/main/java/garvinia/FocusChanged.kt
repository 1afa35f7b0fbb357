/*
 * A GenerationAction data class carrying a FocusField; equality compares only that field.
 */
package garvinia

data class FocusChanged(val field: FocusField) : GenerationAction
