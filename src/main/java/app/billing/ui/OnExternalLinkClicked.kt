/*
 * Event carrying a URL that onEvent opens through URLDeepLink.
 */
package app.billing.ui

data class OnExternalLinkClicked(val urlString: String) : AuthContentState
