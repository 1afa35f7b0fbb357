/*
 * An event carrying a URL, which onEvent forwards unchanged in an OpenExternalLink effect.
 */
package app.more.ui

data class OnExternalLinkClicked(
    val urlString: String,
) : BlueprintExploreContentState
