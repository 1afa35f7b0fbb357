package app.filter

/**
 * Event for a retry action
 */
data class OnRetryClicked(
    val tab: PickerTab,
) : EventData
