/*
 * UI event requesting a download of the URL, flagged whether it is video.
 */
package app.genai.ui

data class DownloadClicked(val urlString: String, val isVideo: Boolean) : CommonUiEvent
