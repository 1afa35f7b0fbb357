/*
 * Event carrying a URL string to download and whether it points to video.
 */
package app.generation3

data class DownloadClicked(val urlString: String, val isVideo: Boolean) : CommonEvent
