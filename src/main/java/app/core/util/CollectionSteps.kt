/*
 * A small static that compiled callers reach under this name: starting a view model's compiled
 * block in its scope.
 */
package app.core.util

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import kotlinx.coroutines.Job

/** View-model launch statics (see app.blueprints.AppScope). */
object ViewModelCoroutines {
    /** Starts the compiled [block] in [viewModel]'s scope; an AppException it throws is logged. */
    @JvmStatic
    fun launchInScope(viewModel: ViewModel, block: Any): Job = AppScope.launch(viewModel, block)
}
