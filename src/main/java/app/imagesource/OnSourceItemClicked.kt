package app.imagesource

import app.filter.EntryPoint

/**
 * A source [item] was clicked in the flow started from [entryPoint].
 */
internal data class OnSourceItemClicked(
    val item: ImageSource,
    val entryPoint: EntryPoint,
) : ImageSourceEvent
