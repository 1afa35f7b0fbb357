package app.fenvelia

/**
 * Where an inserted reference came from.
 */
enum class PickerSource(
    private val imageAnalyticsValue: String,
    private val videoAnalyticsValue: String,
) {
    /**
     * For video, Camera is reported as "record".
     */
    Camera("camera", "record"),
    DeviceLibrary("device_library", "device_library"),
    Paste("paste_image", "paste_video"),
    IxdaVik("recent_uploads", "recent_uploads"),
    /**
     * Changing these strings changes the values sent to analytics.
     */
    LibraryGenerations("library_generations", "library_generations");

    fun analyticsValue(mediaType: MediaType): String = when (mediaType) {
        MediaType.Image -> imageAnalyticsValue
        MediaType.Video -> videoAnalyticsValue
    }

    /**
     * IxdaVik and LibraryGenerations pick existing items and do not count as device sources.
     */
    fun isDeviceSource(): Boolean =
        this == Camera || this == DeviceLibrary || this == Paste
}
