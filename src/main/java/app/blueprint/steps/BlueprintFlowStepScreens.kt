/*
 * The blueprint flow's entries to its step screens, in the compiled form the flow's lowered
 * BlueprintFlowStep calls them (the composer and changed flags passed by hand): each hands the
 * current step, its modifier and the step area's sheet parameters to the step type's own screen,
 * which resolves its view model from the owner when none is given.
 */
@file:Suppress("UNCHECKED_CAST")

package app.blueprint.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blueprint5.BlueprintStepTextScreen
import app.flow7.PresetOptionsViewModel
import app.http.engine.PresetOptionsScreen
import app.images.step.BlueprintStepImagesScreen
import app.imagestep.BlueprintStepImageScreen
import app.ui.screen.BottomSheetParams
import app.video2.BlueprintStepVideoScreen

/** Runs [content] in the composition of [composer]. */
private fun draw(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The text step's screen for [step]: with bit 4 of [defaults] set its own default side padding,
 * else [padding] dp. The screen resolves its view model itself ([viewModel] is always null here).
 */
fun TextStepEntry(
    step: TextStep,
    modifier: Modifier,
    padding: Float,
    viewModel: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = draw(composer) {
    if (defaults and 4 != 0) {
        BlueprintStepTextScreen(step, modifier)
    } else {
        BlueprintStepTextScreen(step, modifier, padding.dp)
    }
}

/** The preset options step's screen for [step], with [viewModel] when given. */
fun PresetOptionsStepEntry(step: PresetOptionsStep, modifier: Modifier, viewModel: Any?, composer: Composer, changed: Int) =
    PresetOptionsScreen(step, modifier, viewModel as PresetOptionsViewModel?, composer, changed)

/** The image step's screen for [step], its sheets clearing the bottom bar by [sheetParams]. */
fun ImageStepEntry(
    step: ImageStep,
    modifier: Modifier,
    sheetParams: BottomSheetParams,
    viewModel: Any?,
    composer: Composer,
    changed: Int,
) = draw(composer) { BlueprintStepImageScreen(step, modifier, sheetParams) }

/** The video step's screen for [step], its sheets clearing the bottom bar by [sheetParams]. */
fun VideoStepEntry(
    step: VideoStep,
    modifier: Modifier,
    sheetParams: BottomSheetParams,
    viewModel: Any?,
    composer: Composer,
    changed: Int,
) = draw(composer) { BlueprintStepVideoScreen(step, modifier, sheetParams) }

/** The several-images step's screen for [step], its sheets clearing the bottom bar by [sheetParams]. */
fun ImagesStepEntry(
    step: ImagesStep,
    modifier: Modifier,
    sheetParams: BottomSheetParams,
    viewModel: Any?,
    composer: Composer,
    changed: Int,
) = draw(composer) { BlueprintStepImagesScreen(step, modifier, sheetParams) }
