/*
 * Event carrying a title and URL that onEvent shares via ShareDeepLink.
 */
package app.billing.ui

data class OnShareProfileClicked(val title: String, val urlString: String) : AuthContentState
