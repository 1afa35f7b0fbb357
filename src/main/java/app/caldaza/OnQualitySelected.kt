/*
 * UI event carrying the quality string the user chose; equal strings make equal events.
 */
package app.caldaza

data class OnQualitySelected(val quality: String) : UiEvent
