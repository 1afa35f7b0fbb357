/*
 * View event asking to download a URL, flagged as video or not.
 */
package app.gartetix.ui

internal data class DownloadClicked(
    val urlString: String,
    val isVideo: Boolean,
) : ViewEvent
