/*
 * Event carrying the URL string of content to share.
 */
package app.generation3

data class ShareClicked(val urlString: String) : CommonEvent
