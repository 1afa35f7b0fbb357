/*
 * Pairs an app event name with a path; not a DeepLinkResult subtype.
 */
package app.links

data class DeepLinkAppEventTag(
    val appEvent: String,
    val path: String
)
