/*
 * The names under which the image-generation screen (app.generation.GenerateScreenKt) reads its
 * input state, app.gartetix.ui.GarteTixContentUiState, the values in it and in the screen state
 * (ContentState, ImageSettings), and the view model's effect handler. Each reads the field of the
 * state that holds the value; nothing is stored twice.
 */
package app.generation.screen

import app.core2.PlainText
import app.core2.ResourceText
import app.core2.UiText
import app.gartetix.ui.DeleteDialogState
import app.gartetix.ui.GarteTixContentUiState
import app.gartetix.ui.GarteTixSettingsUiState
import app.gartetix.ui.InfoBannerState
import app.gartetix.ui.UpsellBannerUIState
import app.generation.ContentState
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.ImageSettings
import app.imagegen.OnboardingState
import app.model2.Size2
import app.onboarding.OnboardingStep

/** The onboarding in progress, if any. */
val GarteTixContentUiState.onboarding: OnboardingState? get() = onboardingState

/** The onboarding step shown now. */
val OnboardingState.step: OnboardingStep get() = currentStep

/** The settings shared by the generation screens. */
internal val GarteTixContentUiState.settings: GarteTixSettingsUiState get() = commonSettings

/** Whether the style picker sheet is open. */
val GarteTixContentUiState.isStylePickerVisible: Boolean get() = showStylesSheet

/** The image picker is open while the image-source menu holds the picker's configuration. */
val GarteTixContentUiState.isImagePickerVisible: Boolean get() = fenveLia.pickerConfig != null

/** The banner shown above the inputs, if any. */
val GarteTixContentUiState.banner: UpsellBannerUIState? get() = upsellBannerState

/** The banner's text. */
val UpsellBannerUIState.content: UiText get() = body

/** How long the temporary suspension still runs, while its notice is shown. */
val GarteTixContentUiState.temporarySuspension: UiText? get() = temporarySuspensionEndDate

/**
 * The suspension warning's title and message, from the string resources the state holds; a
 * warning without a message resource has an empty message.
 */
val GarteTixContentUiState.suspensionWarning: Pair<UiText, UiText>?
    get() = suspensionWarningDialog?.let { (title, message) ->
        ResourceText(title) to (message?.let { ResourceText(it) } ?: PlainText(""))
    }

/** The moderation notice (title, message and the disputable prompt text), if any. */
val GarteTixContentUiState.moderation: InfoBannerState? get() = infoBannerState

/** The moderation notice's message. */
val InfoBannerState.message: UiText get() = description

/** The text of the moderation notice's dispute action, if it offers one. */
val InfoBannerState.prompt: UiText? get() = clickableText

/** The confirmation dialog on screen, if any. */
val GarteTixContentUiState.confirmationDialog: DeleteDialogState? get() = deleteDialogState

/**
 * Whether the tips dialog is shown: no field of the screen state holds it and the view model
 * never opens it, so it stays closed.
 */
val ContentState.isTipsDialogVisible: Boolean get() = false

/** Whether the inputs are animating: no field of the screen state holds it, so never. */
val ContentState.isAnimated: Boolean get() = false

/**
 * The reference images added through the image-source menu, as the screen's other version
 * (app/editor) counts its references there.
 */
val GarteTixContentUiState.paramSummaries: List<String> get() = fenveLia.menuItems.flatMap { it.addedMediaIds }

/** The image size in use. */
val ImageSettings.dimensions: Size2? get() = imageSize

/** A one-shot effect for the screen: one that is a screen event is handled as that event. */
fun GenerationViewModel.onEffect(effect: Any) {
    (effect as? GenerateUiEvent)?.let(::onEvent)
}
