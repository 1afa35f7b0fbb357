/*
 * The supertype that the outline helper classes app.util2.CommonUtils and app.util6.SharedUtils
 * name: content that sits at a position, where a content request is registered.
 */
package content

/** Content at a position; a content request for it is registered at [position]. */
interface ContentSource {
    /** The current position of this content. */
    val position: Int
}
