/*
 * UI event carrying a URL string, which TokenViewModel turns into an ExternalLink navigation.
 */
package app.more

data class OnExternalLinkClicked(val urlString: String) : UiEvent
