/*
 * The user actions the video source menu and its dialogs send to VideoPickerViewModel.onEvent,
 * under the names the screen uses. Each one that the view model acts on stands for one of its
 * VideoPickerEvent actions, which toPickerEvent gives.
 */
package app.video.picker

import android.net.Uri

/**
 * A user action of the video source menu; [toPickerEvent] names the view-model action it stands
 * for, or null when the view model has none for it.
 */
sealed interface VideoSourceUiEvent {

    /** The view model's action for this screen action, or null when it has none. */
    fun toPickerEvent(): VideoPickerEvent?

    /** A video was picked or recorded at [uri]; it goes back under [resultKey]. */
    data class VideoPicked(val uri: Uri, val resultKey: String) : VideoSourceUiEvent {
        override fun toPickerEvent(): VideoPickerEvent =
            VideoPickerEvent.MediaUriHolderEvent(uri.toString(), resultKey)
    }

    /** Paste was chosen; the clipboard's video goes back under [resultKey]. */
    data class PasteVideo(val resultKey: String) : VideoSourceUiEvent {
        override fun toPickerEvent(): VideoPickerEvent = VideoPickerEvent.PasteRequested(resultKey)
    }

    /** The message shown over the menu was dismissed. */
    data object DialogDismissed : VideoSourceUiEvent {
        override fun toPickerEvent(): VideoPickerEvent = VideoPickerEvent.ClearEvent
    }

    /** The source explanation dialog was confirmed. */
    data object DialogAcknowledged : VideoSourceUiEvent {
        override fun toPickerEvent(): VideoPickerEvent = VideoPickerEvent.OnDialogConfirmed
    }

    /** The upsell dialog's confirm button: the subscription screen opens. */
    data object UpgradeClicked : VideoSourceUiEvent {
        override fun toPickerEvent(): VideoPickerEvent = VideoPickerEvent.DismissEvent
    }
}
