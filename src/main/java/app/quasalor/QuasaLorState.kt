/*
 * The edit-guidance screen's state as QuasaLorViewModel keeps it in the saved state: where the
 * screen was opened from, the strength and influence controls, the texts about incompatibilities
 * and the upsell, the media shown, the delete dialog, the media picker and the aspect-ratio offer.
 * The strength controls already stand in this package as SegmentOption (type options),
 * SliderOption (a slider) and NoneOption (no control); the names below give them the view
 * model's names.
 */
package app.quasalor

import app.api.SnackbarState
import app.core2.UiText
import app.presets.AspectRatio
import app.filter.EntryPoint
import app.filter.PickerConfig
import app.navigation.StateParcelable
import kotlinx.parcelize.Parcelize

/**
 * The edit-guidance screen's state. Everything but [entryPoint] starts empty and is filled by
 * QuasaLorViewModel.publishUiState from the edited item.
 *
 * @property aspectRatioPrompt the aspect ratio offered for the generation, with true when it is
 * offered as a suggestion to apply and false when it is the ratio that applying would give.
 * @property pickerConfig the media picker's set-up while it is open, else null.
 */
@Parcelize
data class QuasaLorState(
    val entryPoint: EntryPoint,
    val guidanceStrength: GuidanceStrength? = null,
    val aspectRatioPrompt: Pair<AspectRatio, Boolean>? = null,
    val snackbarState: SnackbarState? = null,
    val showDeleteDialog: Boolean = false,
    val pickerConfig: PickerConfig? = null,
    val mediaUrl: String? = null,
    val currentGuidanceName: UiText? = null,
    val guidanceInfluence: SliderData? = null,
    val upsellText: UiText? = null,
    val incompatibilityText: UiText? = null,
    val isAspectMatchEnabled: Boolean = false,
    val videoDuration: Double? = null,
) : StateParcelable

/** Strength type options with the selected one. */
typealias StrengthTypeOptions = SegmentOption

/** A strength slider. */
typealias StrengthSlider = SliderOption

/** No strength control. */
typealias NoStrength = NoneOption

/** The slider a [SliderOption] shows, under the name the view model reads. */
val SliderOption.slider: SliderData get() = data

/**
 * A slider from [min] to [max] at [value] with [steps] steps, in the argument order the view
 * model uses.
 */
fun SliderState(min: Float, max: Float, value: Float, steps: Int): SliderData =
    SliderData(min, max, steps, value)
