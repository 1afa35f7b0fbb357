/*
 * The view-model launch helper under the package name the generation view models import it from:
 * it starts a block in the view model's scope, as app.core.util.launchInScope does.
 */
package app.core

import androidx.lifecycle.ViewModel
import app.core.util.launchInScope as launchInViewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts [block] in this view model's scope; an AppException it throws is logged. */
fun ViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchInViewModelScope(block)
