/*
 * Event whose destination makes onEvent either top up or expand tokens.
 */
package app.billing.ui

data class OnSubscriptionActionClicked(val destination: AuthUiState) : AuthContentState
