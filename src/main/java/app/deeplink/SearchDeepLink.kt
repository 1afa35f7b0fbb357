/*
 * A deep link to a search, which the home view model hands to its router to open.
 */
package app.deeplink

/**
 * A parsed link that opens search with [query] (null: search with no query). An interface, because
 * the parsed links are the sealed app.links.DeepLinkResult family: a link of that family that opens
 * a search implements it. app.links.DeepLinkParser makes none yet (it knows no search link).
 */
interface SearchDeepLink {
    /** The search text the link carries, or null. */
    val query: String?
}
