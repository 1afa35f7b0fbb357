/*
 * The banner actions under the names the home screen builds them by: a text button with an
 * optional leading icon, and the close button.
 */
package app.ui.components

/** A text action of a banner: label, optional leading icon id and click handler. */
typealias TextBannerAction = SecondaryAction

/** The banner's close action. */
typealias DismissBannerAction = DismissAction
