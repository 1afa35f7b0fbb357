/*
 * Adapted function reference that sends a two-argument call to a member of its stored receiver,
 * chosen by kind. Only kind 3 uses p1, and every call returns Unit.
 */
package app.imagepicker2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.event.AppScope
import app.filter.FilterSheetViewModel
import app.gesture.GestureCoroutine
import app.gesture.GestureViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

// kind selects which receiver and member the reference calls
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 run the same call and differ only in the reference data passed to the
            // constructor.
            0, 1, 2 -> {
                val viewModel = receiver as PickerComponentViewModel
                viewModel.showUploadError(p0 as AppScope)
            }

            // p1 may arrive boxed as any Number and is narrowed to Int.
            3 -> {
                (receiver as ComposableLambda).invoke(p0 as Composer, (p1 as Number).toInt())
            }

            4, 5 -> {
                (receiver as FilterSheetViewModel).showUploadError(p0 as AppScope)
            }

            // Kind 6 and every kind above it launch a GestureCoroutine on the view model's scope
            // without waiting for it. Kind 6 passes 2 as the last argument; every other kind
            // passes 1.
            6 -> {
                val viewModel = receiver as GestureViewModel
                viewModel.scopeProvider.scope().launch(block = GestureCoroutine(viewModel, p0 as qc.q_2, null, 2))
            }

            else -> {
                val viewModel = receiver as GestureViewModel
                viewModel.scopeProvider.scope().launch(block = GestureCoroutine(viewModel, p0 as qc.q_2, null, 1))
            }
        }
        return Unit
    }
}
