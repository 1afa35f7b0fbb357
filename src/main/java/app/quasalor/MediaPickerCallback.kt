/*
 * Adapts the media picker's single-item and multi-item results into MediaSelected actions on the
 * view model.
 */
package app.quasalor

import app.media.MediaItem

// Callbacks handed to the media picker; each forwards the picked item to the view model.
internal fun QuasaLorViewModel.imagePickedCallback(): (MediaItem) -> Unit = { image ->
    onAction(QuasaLorAction.MediaSelected(image))
}

internal fun QuasaLorViewModel.videoPickedCallback(): (MediaItem) -> Unit = { video ->
    onAction(QuasaLorAction.MediaSelected(video))
}

/**
 * Only the first item of a multi-pick is used, and an empty list sends nothing.
 */
internal fun QuasaLorViewModel.mediaPickedCallback(): (List<MediaItem>) -> Unit = { media ->
    val first = media.firstOrNull()
    if (first != null) {
        onAction(QuasaLorAction.MediaSelected(first))
    }
}
