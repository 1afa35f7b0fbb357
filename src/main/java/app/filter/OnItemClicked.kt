package app.filter

/**
 * Event for an item click.
 */
data class OnItemClicked(val item: PresetAspectRatioSetting) : EventData
