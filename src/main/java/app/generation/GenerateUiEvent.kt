/*
 * The events the generate screen sends to its view model: picks, dismissals and clicks on the
 * screen's sheets, dialogs and banners.
 */
package app.generation

import app.model3.SelectedGuidanceMedia
import app.model3.StyleDomain
import app.model4.PresetDomain

/**
 * An action taken on the generate screen. Payloads whose sending composable is not in the tree
 * keep the value the screen passes, as [Any].
 */
sealed interface GenerateUiEvent {

    /** The add-reference button was tapped. */
    data object OnAddImageReference : GenerateUiEvent

    /** The info banner was tapped; carries the banner shown. */
    data class OnBannerClicked(val banner: Any) : GenerateUiEvent

    /** The info banner was closed. */
    data object OnBannerDismissed : GenerateUiEvent

    /** The confirmation dialog was closed. */
    data object OnDismissConfirmation : GenerateUiEvent

    /** The image picker sheet was closed without a pick. */
    data object OnDismissImagePicker : GenerateUiEvent

    /** The incompatible-elements warning was closed. */
    data object OnDismissIncompatibleElements : GenerateUiEvent

    /** The presets sheet was closed without a pick. */
    data object OnDismissPresetsSheet : GenerateUiEvent

    /** The relaxed-generation notice was closed. */
    data object OnDismissRelaxedGeneration : GenerateUiEvent

    /** A suspension dialog (temporary suspension or suspension warning) was closed. */
    data object OnDismissSuspension : GenerateUiEvent

    /** The token info sheet was closed. */
    data object OnDismissTokenInfoSheet : GenerateUiEvent

    /** The moderation dialog was closed. */
    data object OnDismissModeration : GenerateUiEvent

    /** The style picker sheet was closed. */
    data object OnDismissStylePicker : GenerateUiEvent

    /** The tips dialog was closed. */
    data object OnDismissTips : GenerateUiEvent

    /** The moderation decision is disputed; carries what the dialog passes. */
    data class OnDisputeModeration(val dispute: Any) : GenerateUiEvent

    /** The generate button was tapped. */
    data object OnGenerateClick : GenerateUiEvent

    /** An image was picked in the image picker sheet. */
    data class OnImagePicked(val media: SelectedGuidanceMedia) : GenerateUiEvent

    /** The image source section was closed. */
    data object OnImageSourceDismissed : GenerateUiEvent

    /** An image source was removed; carries what the section passes. */
    data class OnImageSourceRemoved(val source: Any) : GenerateUiEvent

    /** An image source was chosen; carries what the section passes. */
    data class OnImageSourceSelected(val source: Any) : GenerateUiEvent

    /** The gallery was asked for from the image picker sheet. */
    data object OnOpenGallery : GenerateUiEvent

    /** A preset was chosen in the presets sheet. */
    data class OnPresetSelected(val preset: PresetDomain) : GenerateUiEvent

    /** A style was chosen in the style picker sheet. */
    data class OnStyleSelected(val style: StyleDomain) : GenerateUiEvent

    /** An action of the tips dialog was taken; carries what the dialog passes. */
    data class OnTipsAction(val action: Any) : GenerateUiEvent
}
