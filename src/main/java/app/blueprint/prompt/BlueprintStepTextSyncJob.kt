/*
 * Checks the prompt each time a validation request arrives on the owner's validation event flow.
 * It applies the required or optional rules of the text option, based on the current input's flag.
 * On acceptance it emits BlueprintValidated back on the same flow. On rejection it puts the
 * owner's UI state into error status and may add a snackbar. All state is read through the owner,
 * so observeValidation must run inside a coroutine scope and stays suspended while collecting.
 */
package app.blueprint.prompt

import ai.leonardo.leonardo.R
import app.blueprint.rules.BlueprintPromptValidationFailure
import app.blueprint.validation.validateOptional
import app.blueprint.validation.validateRequired
import app.blueprint2.UIOptionAvailable
import app.blueprint2.UIOptionAvailable.INSTANCE as UIOptionAvailable
import app.blueprint2.UIOptionUpdateRejected
import app.designsystem.state.ErrorFieldStatus
import app.designsystem.state.SnackbarState
import app.flow2.BlueprintValidated
import app.flow2.ValidationRequested
import app.nav.updateValue
import app.tokens.ui.toResource
import app.ui.components.ErrorResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal class BlueprintStepTextSyncJob(
   private val owner: BlueprintStepViewModel,
) {
   /**
    * Validates the prompt on every validation request. Marks the field as erroneous and shows an error
    * snackbar when the prompt is rejected, and emits [BlueprintValidated] when it is accepted.
    */
   suspend fun observeValidation() {
      // collectLatest cancels any unfinished handling of an earlier request when a new one
      // arrives. BlueprintValidated, emitted onto this same flow, is dropped by the type filter.
      owner.blueprintValidationFlow.eventFlow.filterIsInstance<ValidationRequested>().collectLatest {
         val result = if (owner.promptInput.value.isRequired) {
            owner.textOption.validateRequired(owner.promptInput.value)
         } else {
            owner.textOption.validateOptional(owner.promptInput.value)
         }
         // Results other than available or rejected leave the UI state untouched.
         when (result) {
            UIOptionAvailable -> {
               owner.blueprintValidationFlow.emit(BlueprintValidated)
            }
            is UIOptionUpdateRejected -> {
               // Reasons other than the three listed map to null.
               val message = when (val reason = result.reason) {
                  is BlueprintPromptValidationFailure.MissingRequiredField -> {
                     R.string.blueprint_text_error_empty.toResource()
                  }
                  is BlueprintPromptValidationFailure.TextTooShort -> {
                     // Only the minimum-length message takes an argument, the reason's minimum.
                     R.string.blueprint_text_error_min_characters.toResource(
                        reason.minCharacters,
                     )
                  }
                  is BlueprintPromptValidationFailure.TextTooLong -> {
                     R.string.blueprint_text_error_max_characters.toResource()
                  }
                  else -> null
               }
               // A null message yields a null snackbar, which clears any snackbar shown before.
               val snackbarState = message?.let { SnackbarState(ErrorResult(null), it) }

               owner.uiStateHolder.state.updateValue<BlueprintStepTextUiState> { state ->
                  state.copy(
                     fieldState = state.fieldState.copy(status = ErrorFieldStatus),
                     snackbarState = snackbarState,
                  )
               }
            }
            else -> Unit
         }
      }
   }
}
