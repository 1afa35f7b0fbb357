/*
 * Video media content that holds a provider of the latest store state.
 */
package app.gartetix.ui

import media.MediaContent
import store.StoreStateProvider

public data class Video(
    val getLatestStoreState: StoreStateProvider
) : MediaContent()
