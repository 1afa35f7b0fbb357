/*
 * The reference picker's state as the image generation view model rebuilds it
 * (GenerationViewModel.buildFenveLiaState), written from that call: the picker is enabled or not
 * by the given flag. The live picker state (app.guidance.menu.FenveLiaHostState) keeps its menu
 * items and open picker only; the tap handler, entry point, subscription flag and tooltips the
 * call passes have no place in it, and the screen hands taps to the view model itself.
 */
package app.generation

import app.filter.EntryPoint
import app.genai.ui.MenuItemHandler
import app.guidance.menu.FenveLiaHostState
import app.ui3.UiText

/** [state] with [isEnabled] as its enabled flag. */
@Suppress("UNUSED_PARAMETER")
fun buildPickerState(
    state: FenveLiaHostState,
    isEnabled: Boolean,
    onItemClicked: MenuItemHandler,
    entryPoint: EntryPoint,
    isSubscribed: Boolean,
    isVideoEnabled: Boolean,
    imageTooltip: UiText?,
    videoTooltip: UiText?,
): FenveLiaHostState = state.copy(isEnabled = isEnabled)
