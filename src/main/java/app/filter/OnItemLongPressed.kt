package app.filter

/**
 * Event for an item long press.
 */
data class OnItemLongPressed(val item: PresetAspectRatioSetting) : EventData
