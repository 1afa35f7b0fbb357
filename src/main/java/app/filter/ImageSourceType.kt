/*
 * Where a reference added through the picker came from, with the strings analytics reports for
 * images and for videos.
 */
package app.filter

/**
 * Source of an inserted reference. Each source carries one analytics string for images and one for
 * videos; for video, [Camera] is reported as "record".
 */
enum class ImageSourceType(
    private val imageAnalyticsValue: String,
    private val videoAnalyticsValue: String,
) {
    Camera("camera", "record"),
    DeviceLibrary("device_library", "device_library"),
    Paste("paste_image", "paste_video"),
    IxdaVik("recent_uploads", "recent_uploads"),
    LibraryGenerations("library_generations", "library_generations");

    /** The string analytics reports for this source when the picked media is [mediaType]. */
    fun analyticsValue(mediaType: MediaType): String = when (mediaType) {
        MediaType.Image -> imageAnalyticsValue
        MediaType.Video -> videoAnalyticsValue
    }

    /** IxdaVik and LibraryGenerations pick existing items and do not count as device sources. */
    fun isDeviceSource(): Boolean = this == Camera || this == DeviceLibrary || this == Paste
}
