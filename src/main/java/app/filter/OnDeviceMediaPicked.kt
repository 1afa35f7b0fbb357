package app.filter

/**
 * Event carrying a device media picking result
 */
data class OnDeviceMediaPicked(
    val source: ImageSourceType,
    val uri: String
) : EventData
