/*
 * Turns validation requests on the shared validation flow into screen state. On the last step it
 * checks with validateIfPresent, otherwise with resolveValidation. A rejected update marks the
 * field as errored and may show a snackbar, while an available option is answered with
 * ValidationPassed on the same flow.
 */
package app.blueprint5

import ai.leonardo.leonardo.R
import app.api.SnackbarState
import app.api.NoTextSource
import app.blueprint.steps.ValidationPassed
import app.blueprint.steps.ValidationRequested
import app.blueprints.UiOptionAvailable
import app.blueprints.UiOptionUpdateRejected
import app.core2.ResourceText
import app.blueprints.RequiredValueMissing as TextEmpty
import app.editor.TextTooLong
import app.editor.TextTooShort
import app.ui.components.ErrorState as SnackbarId
import app.text.listOfElements
import app.text.resolveValidation
import app.text.validateIfPresent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal class BlueprintValidationCollector(
    private val viewModel: BlueprintStepViewModel,
) {
    suspend fun run() {
        // collectLatest cancels the handling of an earlier request when a newer one arrives, so
        // only the newest request reaches the state.
        viewModel.blueprintValidationFlow.flow.filterIsInstance<ValidationRequested>().collectLatest {
            val options = if (viewModel.storeStateSingleton.state.isOnLastStep) {
                validateIfPresent(viewModel.store, viewModel.storeStateSingleton.state)
            } else {
                resolveValidation(viewModel.store, viewModel.storeStateSingleton.state)
            }
            when (options) {
                is UiOptionUpdateRejected -> {
                    // Only TextTooShort passes an argument, its minimum length, to its string. Any
                    // other error gives no snackbar, though the field below is still marked as
                    // errored.
                    val snackBarText = when (val error = options.copy) {
                        is TextEmpty -> {
                            ResourceText(
                                resId = R.string.blueprint_text_error_empty,
                                args = listOfElements(),
                            )
                        }

                        is TextTooShort -> {
                            ResourceText(
                                resId = R.string.blueprint_text_error_min_characters,
                                listOfElements(error.minCharacters),
                            )
                        }

                        is TextTooLong -> {
                            ResourceText(
                                resId = R.string.blueprint_text_error_max_characters,
                                args = listOfElements(),
                            )
                        }

                        else -> null
                    }
                    // The snackbar is replaced or cleared on every failed check, so an older
                    // message never stays on screen.
                    viewModel.graph.update { state ->
                        state.copy(
                            fieldState = state.fieldState.copy(fieldStateResult = NoTextSource.instance),
                            snackbarState = snackBarText?.let { SnackbarState(SnackbarId(null), it) }
                        )
                    }
                }

                UiOptionAvailable.instance -> {
                    // Answers on the same flow; the filter above stops this collector from
                    // handling its own emission.
                    viewModel.blueprintValidationFlow.emit(ValidationPassed)
                }

                else -> Unit
            }
        }
    }
}
