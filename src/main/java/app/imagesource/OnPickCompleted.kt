package app.imagesource

import app.filter.EntryPoint

/**
 * A pick is complete; [entryPoint] tells which flow it came from.
 */
internal data class OnPickCompleted(
    val entryPoint: EntryPoint,
) : ImageSourceEvent
