/*
 * Pairs a selected guidance media value with a preset's akUUID string.
 */
package app.model4

data class PendingImageReference(val image: SelectedGuidanceMedia, val presetAkUUID: String)
