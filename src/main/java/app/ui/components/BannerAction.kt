/*
 * The action a page banner offers: the primary, secondary, ghost, upgrade and dismiss buttons of
 * this package implement it.
 */
package app.ui.components

/** An action button that a page banner shows; each implementation carries its own click handler. */
interface BannerAction
