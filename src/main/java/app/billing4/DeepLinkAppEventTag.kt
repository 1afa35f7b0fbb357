/*
 * Plain pairing of an app event name with a path string.
 */
package app.billing4

data class DeepLinkAppEventTag(
	val appEvent: String,
	val path: String,
)
