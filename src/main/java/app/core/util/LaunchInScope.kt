/*
 * View-model launch helpers named launchInScope (start a block in the view model's scope) and
 * launchInScopeWithHandler (the same, handing an AppException the block throws to a handler).
 * The launching itself is app.blueprints.AppScope's.
 */
package app.core.util

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts [block] in this view model's scope; an AppException is logged. */
fun ViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = AppScope.launch(this, block)

/** Starts a compiled suspend block (a function of the scope) in this view model's scope. */
fun ViewModel.launchInScope(block: Any): Job = AppScope.launch(this, block)

/** Starts [block]; an AppException it throws goes to [onError]. */
fun ViewModel.launchInScopeWithHandler(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (AppException) -> Unit,
): Job = AppScope.launch(this, block, onError)

/** Starts a compiled block; an AppException it throws goes to the compiled handler [onError]. */
fun ViewModel.launchInScopeWithHandler(block: Any, onError: Any?): Job = AppScope.launch(this, block, onError)

/** Same as [launchInScope]: starts [block] in this view model's scope; an AppException is logged. */
fun ViewModel.launchOcr(block: suspend CoroutineScope.() -> Unit): Job = AppScope.launch(this, block)
