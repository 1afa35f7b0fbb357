/*
 * The user actions the edit-guidance screen sends to QuasaLorViewModel.onEvent, under the names
 * the screen uses. Each one that the view model acts on stands for one of its actions
 * (a MediaEvent), which toButtonState gives.
 */
package app.quasalor

import app.model3.SelectedGuidanceMedia

/**
 * A user action of the edit-guidance screen; [toButtonState] names the view-model action it
 * stands for, or null when the view model has none for it.
 */
sealed interface QuasaLorUiEvent {

    /** The view model's action for this screen action, or null when it has none. */
    fun toButtonState(): MediaEvent?

    /** Back from the header, the side sheet or the system: leaves the screen. */
    data object Back : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = CloseEvent.INSTANCE
    }

    /** The side sheet's close button: leaves the screen. */
    data object Close : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = CloseEvent.INSTANCE
    }

    /** The delete button on the media: asks for confirmation. */
    data object DeleteClicked : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.ShowCloseMarker
    }

    /** The delete dialog was confirmed: the item is removed. */
    data object DeleteConfirmed : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.ShowDeleteMarker
    }

    /** The delete dialog was cancelled or dismissed. */
    data object DeleteDialogDismissed : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.HideMarker
    }

    /** The reference picker sheet was dismissed. */
    data object FenveLiaDismissed : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.PickerDismissed
    }

    /** The item's image finished loading; the view model has no action for it. */
    data object ImageLoaded : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent? = null
    }

    /** An image was picked to replace the item's media. */
    data class ImagePicked(val result: SelectedGuidanceMedia) : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = MediaReplaced(result)
    }

    /** A video was picked to replace the item's media. */
    data class VideoPicked(val result: SelectedGuidanceMedia) : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = MediaReplaced(result)
    }

    /** The reference picker returned media to replace the item's media. */
    data class ReferencePicked(val result: SelectedGuidanceMedia) : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = MediaReplaced(result)
    }

    /** The guidance-type button: the type picker opens. */
    data object ChangeTypeClicked : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.OpenDaldaZaMarker
    }

    /** The replace action on the media: the media picker opens. */
    data object ReplaceClicked : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.PickerMarker
    }

    /** The match button of the aspect-ratio notice. */
    data object MatchAspectRatioClicked : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.MatchAspectRatio
    }

    /** The upgrade action of the upsell banner. */
    data object UpsellClicked : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.UpsellClicked
    }

    /** The dismiss action of the upsell banner. */
    data object UpsellDismissed : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = QuasaLorEvents.UpsellDismissed
    }

    /** A strength segment was picked. */
    data class StrengthTypeSelected(val strength: ai.leonardo.graphql.StrengthType) : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = StrengthSegmentChanged(strength)
    }

    /** The strength slider moved to [value]. */
    data class StrengthChanged(val value: Float) : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = StrengthSliderChanged(value)
    }

    /** The influence slider moved to [value]. */
    data class InfluenceChanged(val value: Float) : QuasaLorUiEvent {
        override fun toButtonState(): MediaEvent = app.quasalor.InfluenceChanged(value)
    }
}
