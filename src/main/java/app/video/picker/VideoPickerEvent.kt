/*
 * The actions VideoPickerViewModel.handleEvent takes: a picked or pasted video to hand back, a
 * source tap and the confirmation that counts it, clearing the error message, the source
 * dialog's confirmation and closing the picker.
 */
package app.video.picker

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

    /** A source of the menu was tapped while [count] videos were already chosen. */
    data class SourceSelected(val source: VideoSource, val count: Int) : VideoPickerEvent

    /** [count] videos from the last tapped source were added as references. */
    data class ReferenceConfirmed(val count: Int) : VideoPickerEvent

    /** Removes the error message from the screen. */
    data object ClearEvent : VideoPickerEvent

    /** The source dialog was confirmed: the videos are loaded again. */
    data object OnDialogConfirmed : VideoPickerEvent

    /** Closes the picker. */
    data object DismissEvent : VideoPickerEvent
}
