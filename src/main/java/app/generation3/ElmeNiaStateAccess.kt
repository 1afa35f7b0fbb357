/*
 * How the generation picker's view model and its page jobs reach their state holder and paging
 * tracker: the holder type, its read and write under the names the picker's code uses, and the
 * tracker's loading flag under the name the page jobs set.
 */
package app.generation3

import app.coroutines2.ViewModelStateHolder
import app.runtime.VisibleItemTracker
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The generation picker's state holder: a [ViewModelStateHolder] of the picker's states
 * ([Content], or [Loading] around it), kept in the saved state handle.
 */
typealias ElmeNiaStateHolder = ViewModelStateHolder<ElmeNiaUiState>

/** The picker's current state. */
fun ElmeNiaStateHolder.getValue(): ElmeNiaUiState = value

/** Replaces the picker's state with [state]. */
fun ElmeNiaStateHolder.setValue(state: ElmeNiaUiState) = update(state)

/**
 * The tracker's loading flag, set while a page of generations loads; while it is set the tracker
 * asks for no further page.
 */
val VisibleItemTracker.paused: AtomicBoolean
    get() = isLoading
