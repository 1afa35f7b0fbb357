/*
 * More settings-panel events that GenerationViewModel.handleEvent handles and that the tree lacked:
 * a chosen image resolution or preset model, a tapped or removed element, a preset result
 * that came back from the preset picker, and a prompt event handed on to the prompt's handler.
 * Each carries what its handler branch reads.
 */
package app.generation

import app.domain.models.ElementDomain
import app.model2.PresetModel
import app.model2.Size2

/** An image resolution was chosen; the handler checks its subscription need before storing it. */
data class OnImageResolutionSelected(val resolution: Size2) : SettingsEvent

/** A model was chosen for the preset; the handler stores it and re-checks the generation. */
data class OnPresetModelSelected(val model: PresetModel) : SettingsEvent

/** An added element was tapped; its editor opens, as a dialog when [isAtLeastMedium] (a wider window). */
data class OnElementClicked(val element: ElementDomain, val isAtLeastMedium: Boolean) : SettingsEvent

/** An added element was removed; every added element with its id is taken out. */
data class OnRemoveElement(val element: ElementDomain) : SettingsEvent

/** The preset picker left a result (a preset id or value) in the preset result channel. */
data object OnPresetResultReceived : SettingsEvent

/** An event of the prompt field, handed on to the prompt's own handler. */
data class OnPromptEvent(val event: Any) : SettingsEvent
