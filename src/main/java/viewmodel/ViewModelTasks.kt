/*
 * Starts a view model's compiled tasks in its scope, under the names the onboarding view model
 * imports from this package; the launching is app.blueprints.AppScope's: an AppException the task
 * throws goes to the error handler (or the log when there is none), any other failure ends the job.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import kotlinx.coroutines.Job

/** Starts the compiled [task] (a suspend function of the scope) in this view model's scope. */
fun ViewModel.launchTask(task: Any): Job = AppScope.launch(this, task)

/** Starts the compiled [task]; an AppException it throws goes to the compiled handler [onError]. */
fun ViewModel.launchTaskCatching(task: Any, onError: Any?): Job = AppScope.launch(this, task, onError)
