/*
 * The error reported when a video could not be read or exported: its metadata could not be
 * fetched or the export step failed.
 */
package app.media.rules

import app.error.ErrorType

/** Reading or exporting the video failed; the cause travels with the thrown exception. */
data object ExportFailed : ErrorType
