/*
 * Reducer builders that each set one picker-source field of ContentState through copy; the first
 * three accept null, which clears that field, while launchSourceChange requires a source.
 */
package app.fenvelia

internal object TabSelectionUpdater {

    fun pendingUploadChange(source: PickerSource?): (ContentState) -> ContentState =
        { it.copy(pendingUploadSource = source) }

    fun uploadNoticeChange(source: PickerSource?): (ContentState) -> ContentState =
        { it.copy(uploadNoticeSource = source) }

    fun loadingSourceChange(source: PickerSource?): (ContentState) -> ContentState =
        { it.copy(loadingSource = source) }

    fun launchSourceChange(source: PickerSource): (ContentState) -> ContentState =
        { it.copy(launchSource = source) }
}
