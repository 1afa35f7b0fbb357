/*
 * View event asking to share the content at the given URL string.
 */
package app.gartetix.ui

internal data class ShareClicked(val urlString: String) : ViewEvent
