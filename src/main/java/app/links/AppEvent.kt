/*
 * Deep-link result naming an app event by its campaign id string.
 */
package app.links

data class AppEvent(val name: String) : DeepLinkResult()
