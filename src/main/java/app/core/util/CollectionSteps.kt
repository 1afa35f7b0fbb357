/*
 * Small statics that compiled callers reach under these names: a read-only list or set of the
 * given elements, and starting a view model's compiled block in its scope.
 */
package app.core.util

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import kotlinx.coroutines.Job

/** List statics (the standard library's listOf). */
object CollectionUtils {
    /** A read-only list of [elements], in order. */
    @JvmStatic
    fun asList(vararg elements: Any?): List<Any?> = elements.toList()
}

/** Set statics (the standard library's setOf). */
object SetUtils {
    /** A read-only set holding only [element]. */
    @JvmStatic
    fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)
}

/** View-model launch statics (see app.blueprints.AppScope). */
object ViewModelCoroutines {
    /** Starts the compiled [block] in [viewModel]'s scope; an AppException it throws is logged. */
    @JvmStatic
    fun launchInScope(viewModel: ViewModel, block: Any): Job = AppScope.launch(viewModel, block)
}
