package app.di

import app.billing4.DeepLinkAppEventTag
import app.deeplink.DeepLinkData

/**
 * UI event carrying deep-link data and an optional app event tag.
 */
data class OnDeepLink(
    val deepLinkData: DeepLinkData,
    val appEventTag: DeepLinkAppEventTag?,
) : MainViewModel.UiEvent
