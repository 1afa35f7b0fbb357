/*
 * The state, events and navigation requests of the video-generation screen (CaldaZaScreen in
 * app/caldaza/CaldaZaComposablesKt.kt), written from that screen's calls: the UI state is either
 * the content or the content under a loading overlay; every interaction is a CaldaZaUiEvent sent
 * to CaldaZaViewModel, navigation requests travel inside CaldaZaUiEvent.Navigation.
 */
package app.caldaza

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import app.filter.Detail
import app.navigation.StateParcelable
import common.PromptSettings
import generate.GenerateState
import generate.Preset
import generate.ReferenceLimit
import generate.UpgradeDialogState
import generation.MotionPreset
import kotlinx.parcelize.Parcelize

/** The screen's state: [CaldaZaContentState], or [CaldaZaLoadingState] while a request runs. */
sealed interface CaldaZaUiState : StateParcelable

/**
 * What the screen shows: the generate state shared with the prompt bar, the reference limits, the
 * motion pickers and the reference picker.
 */
@Parcelize
data class CaldaZaContentState(
    val generateState: GenerateState,
    /** Why no more video references can be added, or null when they can. */
    val videoReferenceLimit: ReferenceLimit? = null,
    val imageReferenceLimit: ReferenceLimit? = null,
    val guidanceLimit: ReferenceLimit? = null,
    /** The length of the chosen video reference, when there is one. */
    val durationInfo: DurationInfo? = null,
    val isGenerating: Boolean = false,
    val isSettingsSheetVisible: Boolean = false,
    val isMotionControlVisible: Boolean = false,
    val motionControlPresets: Set<MotionPreset> = emptySet(),
    val selectedMotionControl: MotionPreset? = null,
    val isMotionElementsVisible: Boolean = false,
    val motionElements: List<MotionPreset> = emptyList(),
    val selectedMotionElement: MotionPreset? = null,
    val presetCatalog: PresetCatalog = PresetCatalog(emptyList()),
    /** The reference picker the screen shows, or null while it is closed. */
    val referencePicker: Detail? = null,
) : CaldaZaUiState

/** The screen is loading over [content], which it keeps showing underneath the spinner. */
@Parcelize
data class CaldaZaLoadingState(val content: CaldaZaContentState) : CaldaZaUiState

/** The presets the preset picker offers. */
@Parcelize
data class PresetCatalog(val presets: List<Preset>) : Parcelable

/** The length of a chosen video reference, in [seconds] (null while unknown). */
@Parcelize
data class DurationInfo(val seconds: Double?) : Parcelable

/** A motion preset as the motion pickers show it. */
data class MotionPresetUiModel(val id: String, val name: String, val thumbnailUrl: String?)

/** Maps a motion preset to the picker's model. */
fun MotionPreset.toUiModel(): MotionPresetUiModel = MotionPresetUiModel(id, name, thumbnailUrl)

/** The hint that names the length of a chosen video reference. */
fun durationTooltip(info: DurationInfo): String? = info.seconds?.let { "%.1f s".format(it) }

/** A navigation request of the screen; CaldaZaViewModel receives it as [CaldaZaUiEvent.Navigation]. */
sealed interface CaldaZaNavEvent {
    data object OpenFenveLia : CaldaZaNavEvent
    data object ClearPrompt : CaldaZaNavEvent
    /** The prompt bar's field was edited to [prompt]. */
    data class PromptTyped(val prompt: String) : CaldaZaNavEvent
    data object UpsellDismissed : CaldaZaNavEvent
    data object UpgradeDialogDismissed : CaldaZaNavEvent
    data class UpgradeDialogConfirmed(val dialog: UpgradeDialogState) : CaldaZaNavEvent
    data object ConfirmationDismissed : CaldaZaNavEvent
    /** The confirmation dialog [dialogId] was answered. */
    data class ConfirmationAction(val dialogId: String) : CaldaZaNavEvent
    /** The prompt bar's generate button was clicked. */
    data object Generate : CaldaZaNavEvent
    /** Image generation was chosen in the title's type selector. */
    data object OpenImageGeneration : CaldaZaNavEvent
}

/** An interaction of the video-generation screen, sent to CaldaZaViewModel.onEvent. */
sealed interface CaldaZaUiEvent : UiEvent {
    data class Navigation(val event: CaldaZaNavEvent) : CaldaZaUiEvent
    data object ImagePickerCancelled : CaldaZaUiEvent
    data object VideoPickerCancelled : CaldaZaUiEvent
    /** A result another screen returned under [requestKey] and [resultKey]. */
    data class ScreenResult(val requestKey: String, val resultKey: String, val result: Any?) : CaldaZaUiEvent
    data class LifecycleChanged(val event: Lifecycle.Event) : CaldaZaUiEvent
    /** The top bar's settings button was tapped. */
    data object SettingsSheetOpened : CaldaZaUiEvent
    data object SettingsSheetDismissed : CaldaZaUiEvent
    data class SettingsChanged(val settings: PromptSettings) : CaldaZaUiEvent
    data class UpsellAction(val action: upsell.UpsellAction) : CaldaZaUiEvent
    /** The motion control button was tapped. */
    data object OpenMotionControls : CaldaZaUiEvent
    data object MotionControlDismissed : CaldaZaUiEvent
    data class MotionControlSelected(val preset: MotionPresetUiModel) : CaldaZaUiEvent
    /** The motion elements button was tapped. */
    data object OpenMotionElements : CaldaZaUiEvent
    data object MotionElementsDismissed : CaldaZaUiEvent
    data class MotionElementSelected(val element: MotionPresetUiModel) : CaldaZaUiEvent
    data class PresetSelected(val preset: Preset, val index: Int) : CaldaZaUiEvent
    /** The prompt bar's model selector was tapped. */
    data object PresetPickerOpened : CaldaZaUiEvent
    data object PresetPickerDismissed : CaldaZaUiEvent
    data object AlertDismissed : CaldaZaUiEvent
    data object NotificationsDismissed : CaldaZaUiEvent
}
