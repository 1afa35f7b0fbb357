/*
 * The More screen events that MoreViewModel.onEvent handles by these names (the names its code
 * gives them): delete account, terms of service, the silent and the visible refresh, the plans
 * screen, the paywall, dismissing the error, developer settings and collapsing the token overview.
 */
package app.billing.ui

/** Delete account: opens the deletion flow for the user's subscription source. */
data object SliderState : AuthContentState

/** Terms of service: opens the terms page. */
data object Connection : AuthContentState

/** Refreshes the user's details without showing loading. */
data object RefreshClicked : AuthContentState

/** Manage subscription: opens the plans screen entered from settings. */
data object FetchFlow : AuthContentState

/** Upgrade: opens the paywall at the token bottom sheet. */
data object ProfileLoadingState : AuthContentState

/** Refreshes the user's details while showing loading. */
data object Bar : AuthContentState

/** Dismisses the error shown after a failed refresh. */
data object Card : AuthContentState

/** Opens the developer settings. */
data object ElementsRequest : AuthContentState

/** Collapses the token overview. */
data object debugMenuClicked : AuthContentState
