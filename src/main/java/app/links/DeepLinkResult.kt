/*
 * What DeepLinkParser makes of a deep link: one subclass for each kind of link it knows.
 */
package app.links

/** A parsed deep link; DeepLinkParser returns one of its subclasses, or null for an unknown link. */
sealed class DeepLinkResult
