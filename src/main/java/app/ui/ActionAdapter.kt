/*
 * Turns a single untyped callback value into a typed UI event and forwards it to the wrapped
 * function. The conversion is chosen once, by switching_field at construction. Most branches cast
 * the value and wrap it in one event. Some first pull out a single field, some nest the event
 * inside OnCommonUiEvent, and one emits two events in a row. Each branch casts without checking,
 * so a value of the wrong type makes invoke throw before function is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.layout.LayoutCoordinates
import filter.AccountInfo
import app.blueprint.ui.SwitchToggled
import app.blueprint2.CategorySelected
import app.blueprint2.OnBlueprintShown
import app.gartetix.ui.DeleteDialogConfirmed
import app.gartetix.ui.OnGenerationModeSelected
import app.gartetix.ui.OnDaldaZaMenuItemClicked
import app.gartetix.ui.OnNegativePromptEnabled
import app.gartetix.ui.OnPrivateModeEnabled
import app.gartetix.ui.OnQualityModeSelected
import app.gartetix.ui.OnReferenceRemoved
import app.gartetix.ui.OnReferencesPicked
import app.gartetix.ui.ViewEvent
import app.dispatch4.PresetSelection
import app.elements.ElementItem
import app.flags.FeatureFlags
import app.generation.OnCommonUiEvent
import app.generation.OnContrastSelected
import app.generation.OnFixedSeedChanged
import app.generation.OnFixedSeedEnabled
import app.generation.OnImageNumberSelected
import app.generation.OnStyleSelected
import app.generation.OnTilingEnabled
import app.generation.OnTransparencyEnabled
import app.generation.PhotoRealEnabled
import app.generation.PresetSelectionResult
import app.generation.PromptEnhanceSelected
import app.generation.RemoveElementClicked
import app.generation.ResetDefaultsConfirmed
import app.guidance.menu.DaldaZaMenuItem
import app.format.GenerationMode
import app.format.Quality
import app.format.QualityLevel
import app.playback.PlaybackError
import app.snackbar.SnackbarKindInfo
import app.ui.compose3.DeleteConfirmedEvent
import app.ui.compose3.ExecutionEvent
import app.ui.compose3.OnShareClicked
import app.ui.compose3.OnVideoPlayerError

/**
 * Wraps a value into the event selected by [switching_field] and passes it to [function].
 */
class ActionAdapter(
  private val switching_field: Int,
  private val function: (Any?) -> Unit,
) : (Any?) -> Unit {
  /**
   * Every call re-reads the same private val, so an instance performs one fixed conversion. A null
   * or mismatched value makes any branch's cast fail with an exception, and nothing is forwarded.
   */
  override fun invoke(value: Any?) {
    when (switching_field) {
        0 -> {
            // Branch 0 forwards the value itself, only type-checked as FeatureFlags, with no
            // wrapping event.
            function.invoke(value as FeatureFlags)
        }

        1 -> {
            function.invoke(DeleteDialogConfirmed(value as String))
        }

        2 -> {
            function.invoke(ResetDefaultsConfirmed(value as Boolean))
        }

        3 -> {
            // Only List<*> is checked here; the element type is not verified by this cast.
            function.invoke(OnReferencesPicked(value as List<*>))
        }

        4 -> {
            function.invoke(OnReferenceRemoved(value as String))
        }

        5 -> {
            function.invoke(PresetSelectionResult(value as PresetSelection))
        }

        6 -> {
            // Only the style of the SnackbarKindInfo is kept; the rest of the object is not passed
            // on.
            function.invoke(OnStyleSelected((value as SnackbarKindInfo).style))
        }

        7 -> {
            function.invoke(OnDaldaZaMenuItemClicked(value as DaldaZaMenuItem))
        }

        8 -> {
            function.invoke(OnCommonUiEvent(value as ViewEvent))
        }

        9 -> {
            function.invoke(OnDaldaZaMenuItemClicked(value as DaldaZaMenuItem))
        }

        10 -> {
            function.invoke(OnBlueprintShown(value as String))
        }

        11 -> {
            // Only the id of the AccountInfo reaches CategorySelected.
            function.invoke(CategorySelected((value as AccountInfo).id))
        }

        12 -> {
            function.invoke(OnVideoPlayerError(value as PlaybackError))
        }

        13 -> {
            function.invoke(OnShareClicked(value as String))
        }

        14 -> {
            val text = value as String
            // Two events go out in order: ExecutionEvent first, then DeleteConfirmedEvent carrying
            // the text. The consumer therefore sees the execution signal before the confirmation.
            function.invoke(ExecutionEvent)
            function.invoke(DeleteConfirmedEvent(text))
        }

        15 -> {
            function.invoke(PromptEnhanceSelected(value as String))
        }

        16 -> {
            function.invoke(OnContrastSelected(value as QualityLevel))
        }

        17 -> {
            function.invoke(RemoveElementClicked(value as ElementItem))
        }

        18 -> {
            // Branches 18, 19, 22 and 27 nest their event inside OnCommonUiEvent instead of
            // forwarding it directly.
            function.invoke(OnCommonUiEvent(OnGenerationModeSelected(value as GenerationMode)))
        }

        19 -> {
            function.invoke(OnCommonUiEvent(OnQualityModeSelected(value as Quality)))
        }

        20 -> {
            function.invoke(OnImageNumberSelected(value as Int))
        }

        21 -> {
            function.invoke(PhotoRealEnabled(value as Boolean))
        }

        22 -> {
            // The second argument is always false here; only the first comes from the value.
            function.invoke(OnCommonUiEvent(OnNegativePromptEnabled(value as Boolean, false)))
        }

        23 -> {
            function.invoke(OnTransparencyEnabled(value as Boolean))
        }

        24 -> {
            function.invoke(OnTilingEnabled(value as Boolean))
        }

        25 -> {
            function.invoke(OnFixedSeedEnabled(value as Boolean))
        }

        26 -> {
            function.invoke(OnFixedSeedChanged(value as String))
        }

        27 -> {
            function.invoke(OnCommonUiEvent(OnPrivateModeEnabled(value as Boolean)))
        }

        28 -> {
            function.invoke(SwitchToggled(value as Boolean))
        }

        else -> {
            // Reports the measured height of the layout
            function.invoke((value as LayoutCoordinates).size.height)
        }
    }
  }
}
