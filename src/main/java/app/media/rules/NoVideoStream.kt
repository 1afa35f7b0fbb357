/*
 * The violation reported when an uploaded file has no video stream or an invalid format
 * (server reasons NO_VIDEO_STREAM and INVALID_FORMAT).
 */
package app.media.rules

/** The file holds no readable video stream. */
data object NoVideoStream : LimitViolation
