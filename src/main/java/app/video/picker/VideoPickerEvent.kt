/*
 * The actions VideoPickerViewModel.handleEvent takes: a picked or pasted video to hand back, a
 * source tap and the confirmation that counts it, clearing the error message, the source
 * dialog's confirmation and the upsell's confirmation.
 */
package app.video.picker

import app.filter.EntryPoint

/**
 * An action of the video picker, handled by VideoPickerViewModel.handleEvent.
 */
sealed interface VideoPickerEvent {

    /**
     * A video was picked or recorded: [uri] is sent back as a MediaUriHolder effect under
     * [duration], the key the caller reads its result by.
     */
    data class MediaUriHolderEvent(val uri: String, val duration: String) : VideoPickerEvent

    /** Paste was chosen: the clipboard's video or text goes back under the result key [duration]. */
    data class PasteRequested(val duration: String) : VideoPickerEvent

    /** A source of the menu was tapped in the picker opened from [entryPoint]. */
    data class SourceSelected(val source: VideoSource, val entryPoint: EntryPoint) : VideoPickerEvent

    /** A video from the last tapped source was added as a reference in the picker opened from [entryPoint]. */
    data class ReferenceConfirmed(val entryPoint: EntryPoint) : VideoPickerEvent

    /** Removes the error message from the screen. */
    data object ClearEvent : VideoPickerEvent

    /** The source dialog was confirmed: the videos are loaded again. */
    data object OnDialogConfirmed : VideoPickerEvent

    /** The upsell was confirmed: the subscription screen opens for the video-reference entry point. */
    data object DismissEvent : VideoPickerEvent
}
