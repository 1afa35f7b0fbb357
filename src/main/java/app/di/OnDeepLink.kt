package app.di

import app.billing4.DeepLinkAppEventTag
import app.links.DeepLinkResult

/**
 * UI event carrying deep-link data and an optional app event tag.
 */
data class OnDeepLink(
    val deepLinkData: DeepLinkResult,
    val appEventTag: DeepLinkAppEventTag?,
) : MainViewModel.UiEvent
