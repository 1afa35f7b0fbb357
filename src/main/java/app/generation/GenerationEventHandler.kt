/*
 * Routes one UI callback to the generation view model, and the constructor's kind picks both the
 * action and how the untyped input is cast. The settings cases pass an editor action to
 * getCachedValue and then publish stateOf() into stateHolder. The other cases forward events,
 * clear the image or start a model subscription.
 */
package app.generation

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.editor.model.SetIsEnabledNegativePrompt
import app.editor.model.SetIsEnabledPrivateMode
import app.editor.model.SetSelectedGenerationMode
import app.editor.model.SetSelectedQualityMode
import app.format.GenerationMode
import app.format.Quality
import app.model4.SelectedGuidanceMedia

/**
 * Implementing (Any) -> Any? lets one class stand in for several lambdas. An input of the wrong
 * type for the kind throws ClassCastException at the cast.
 */
public class GenerationEventHandler(
    private val viewModel: GenerationViewModel,
    private val kind: Int,
) : (Any) -> Any? {

  override fun invoke(input: Any): Any? = when (kind) {
    0 -> {
      viewModel.handleEvent(OnGuidanceImageSelected(input as SelectedGuidanceMedia))
      Unit
    }
    1 -> {
      // Serves as a resume/pause effect body: each resume sends BannerAction, and the
      // onPauseOrDispose result is returned because the effect scope requires it; its cleanup is
      // empty.
      val scope = input as LifecycleResumePauseEffectScope
      viewModel.handleEvent(BannerAction)
      scope.onPauseOrDispose { }
    }
    2 -> {
      viewModel.clearImage()
      Unit
    }
    3 -> {
      val value = input as Boolean
      with(viewModel) {
        getCachedValue(session, SetIsEnabledNegativePrompt(value))
        val updatedState = stateOf()
        stateHolder.value = updatedState
        // Example: enabling while the settings sheet is shown closes the sheet, collapses settings
        // and requests focus on the negative prompt field, unless that field state is null.
        // Disabling keeps the published state.
        if (value && updatedState.showSettingsSheet) {
          stateHolder.value = updatedState.copy(
            showSettingsSheet = false,
            garteTixState = updatedState.garteTixState.copy(
              settingsExpanded = false,
              negativePromptFieldState = updatedState.garteTixState.negativePromptFieldState?.copy(requestFocus = true)
            )
          )
        }
      }
      Unit
    }
    4 -> {
      val value = input as Boolean
      with(viewModel) {
        getCachedValue(session, SetIsEnabledPrivateMode(value))
        stateHolder.value = stateOf()
      }
      Unit
    }
    5 -> {
      val value = input as GenerationMode
      with(viewModel) {
        getCachedValue(session, SetSelectedGenerationMode(value))
        stateHolder.value = stateOf()
      }
      Unit
    }
    6 -> {
      val value = input as Quality
      with(viewModel) {
        getCachedValue(session, SetSelectedQualityMode(value))
        stateHolder.value = stateOf()
      }
      Unit
    }
    else -> {
      // Every kind outside 0 to 6 lands here, including negative ones.
      val list = input as List<Model>
      viewModel.launchInScope { viewModel.subscribeToModel(list) }
      Unit
    }
  }
}
