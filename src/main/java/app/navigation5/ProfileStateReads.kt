/*
 * Helpers the profile view model reads its state and runs its work through: the saved state
 * holder as a plain property, a task launch with an error handler, and the debounced
 * (previous, current) pairs of the visible generation ids.
 */
@file:OptIn(FlowPreview::class)

package app.navigation5

import androidx.lifecycle.ViewModel
import app.coroutines2.ViewModelStateHolder
import app.navigation.StateParcelable
import app.coroutines.launchTaskCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.runningFold

/** The state now held; setting it replaces the state. */
internal var <T : StateParcelable> ViewModelStateHolder<T>.value: T
    get() = value()
    set(newValue) = update(newValue)

/** Starts [task] in this view model's scope; an error it throws goes to [onError]. */
internal fun ViewModel.launchInScopeWithHandler(
    task: suspend CoroutineScope.() -> Unit,
    onError: suspend (Throwable) -> Unit,
): Job = launchTaskCatching(task, onError)

/**
 * The values of this flow once they have settled for [debounceInMs] ms, each paired with the
 * settled value before it (the first with itself), on [coroutineContextProvider].
 */
internal fun <T : Any> Flow<T>.debounceOfPreviousCurrent(
    coroutineContextProvider: CoroutineDispatcher,
    debounceInMs: Int,
): Flow<Pair<T, T>> =
    debounce(debounceInMs.toLong())
        .runningFold(null as Pair<T, T>?) { last, current -> Pair(last?.second ?: current, current) }
        .filterNotNull()
        .flowOn(coroutineContextProvider)
