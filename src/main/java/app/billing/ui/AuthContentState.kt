/*
 * The events of the More screen that its view model's onEvent handles: link, share and
 * subscription-action clicks and the screen's other actions.
 */
package app.billing.ui

/** One user action on the More screen, passed to MoreViewModel.onEvent. */
interface AuthContentState
