package app.filter

/**
 * Event for when a media item is shown.
 */
data class OnItemShown(
    val tab: PickerTab,
    val id: String,
) : EventData
