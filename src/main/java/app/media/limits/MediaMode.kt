/*
 * Which media a generations page request asks for: all outputs, images only or videos only.
 */
package app.media.limits

/** The output-type filter of a generations page request, in the order the query's switch reads. */
enum class MediaMode {
    ALL,
    IMAGE_ONLY,
    MOTION_ONLY,
}
