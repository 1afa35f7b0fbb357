/*
 * The view-model launch step that callers import from this package as a plain function: it starts
 * a block in the view model's scope (the launching itself is app.blueprints.AppScope's).
 */
package app.util2

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts [block] in this view model's scope; an AppException it throws is logged. */
fun ViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = AppScope.launch(this, block)
