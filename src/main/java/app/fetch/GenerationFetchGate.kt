/*
 * The generation screen's fetch gate under the name its view model declares: the per-view-model
 * limits object the DI graph builds for it (AppModule.newRequestConfig, an UploadConfig), with the
 * three members the view model reads under its own names.
 */
package app.fetch

import app.runtime.VisibleItemTracker
import java.util.concurrent.atomic.AtomicBoolean

/** The limits object the DI graph hands the generation view model as its fetch gate. */
typealias GenerationFetchGate = VisibleItemTracker

/** The flag set while generations are fetched (the tracker's loading flag). */
val GenerationFetchGate.isFetching: AtomicBoolean
    get() = isLoading

/** Whether a fetch should run for [key]: the key is one of the last cursors remembered. */
fun GenerationFetchGate.shouldFetch(key: String): Boolean = shouldLoadMore(key)

/** Remembers the ids of the last fetched generations as the cursors later fetches check. */
fun GenerationFetchGate.remember(ids: List<String>) = updateCursors(ids)
