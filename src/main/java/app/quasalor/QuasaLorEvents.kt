/*
 * The actions QuasaLorViewModel.handleEvent takes on the edit-guidance screen, under the names
 * the view model uses. The screen's events already stand in this package as MediaEvent classes
 * (CloseEvent, ChangeTypeClicked, MediaReplaced, InfluenceChanged, StrengthSegmentChanged,
 * StrengthSliderChanged, OnImageLoaded); the view model's import aliases point at them, and the
 * value properties below give their fields the names it reads. QuasaLorEvents holds the actions
 * that have no class yet: clearing the message, the delete dialog, the media picker, matching the
 * aspect ratio, refreshing and the upsell.
 */
package app.quasalor

import app.model3.SelectedGuidanceMedia
import ai.leonardo.graphql.StrengthType


/**
 * The edit-guidance actions that carry no data and have no class of their own elsewhere.
 */
object QuasaLorEvents {

    /** Clears the snackbar message. */
    data object BackPressed : MediaEvent

    /** Opens the guidance type picker; it is the screen's ChangeTypeClicked. */
    val OpenDaldaZaMarker: MediaEvent get() = ChangeTypeClicked.INSTANCE

    /** Shows the delete confirmation dialog. */
    data object ShowCloseMarker : MediaEvent

    /** Confirms the delete dialog: the dialog closes and the item is removed. */
    data object ShowDeleteMarker : MediaEvent

    /** Hides the delete confirmation dialog. */
    data object HideMarker : MediaEvent

    /** Opens the media picker for replacing the item's media. */
    data object PickerMarker : MediaEvent

    /** The media picker was dismissed. */
    data object PickerDismissed : MediaEvent

    /** Sets the generation's aspect ratio to the item's media. */
    data object MatchAspectRatio : MediaEvent

    /** Rebuilds the screen from the live item. */
    data object Refresh : MediaEvent

    /** The upsell was tapped: the paywall opens for the flow. */
    data object UpsellClicked : MediaEvent

    /** The upsell text was dismissed. */
    data object UpsellDismissed : MediaEvent
}

/** The new influence, under the name the view model reads. */
val InfluenceChanged.value: Float get() = influence

/** The chosen strength type, under the name the view model reads. */
val StrengthSegmentChanged.value: StrengthType get() = strength

/** The new strength slider value, under the name the view model reads. */
val StrengthSliderChanged.value: Float get() = strength

/** The id of the picked media, under the name the view model reads. */
val SelectedGuidanceMedia.mediaId: String? get() = id
