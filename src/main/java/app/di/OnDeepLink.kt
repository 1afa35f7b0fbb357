package app.di

import app.billing4.DeepLinkAppEventTag
import app.links.DeepLinkResult

/**
 * UI event carrying deep-link data and an optional app event tag.
 * [link] is the link's raw text, which the view model passes on to the home screen.
 */
data class OnDeepLink(
    val deepLinkData: DeepLinkResult,
    val appEventTag: DeepLinkAppEventTag?,
    val link: String? = null,
) : MainViewModel.UiEvent
