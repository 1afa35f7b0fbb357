package app.handlers

import app.media.AspectRatioOption
import app.stream.StreamState
import kotlin.coroutines.CoroutineContext

/** Ignores the cause and the context and hands the value to [AspectRatioOption.release]. */
val ErrorHandler: (Throwable, StreamState, CoroutineContext) -> Unit = { _, value, _ ->
    AspectRatioOption.release(value)
}
