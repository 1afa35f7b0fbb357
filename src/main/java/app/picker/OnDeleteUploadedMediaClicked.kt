/*
 * UI event carrying a single id, with equality by id.
 */
package app.picker

data class OnDeleteUploadedMediaClicked(val id: String) : UiEvent
