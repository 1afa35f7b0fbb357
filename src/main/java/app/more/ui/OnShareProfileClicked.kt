/*
 * An event whose title and URL onEvent passes into a ShareProfile effect.
 */
package app.more.ui

data class OnShareProfileClicked(
    val title: String,
    val urlString: String,
) : BlueprintExploreContentState
