package app.filter

/**
 * Event for a preview icon click.
 */
data class OnPreviewClicked(val item: PresetAspectRatioSetting) : EventData
