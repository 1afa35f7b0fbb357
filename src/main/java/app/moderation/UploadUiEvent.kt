/*
 * The actions the upload screens send their view models (UploadScreens, UploadScreenKt): only the
 * back press, which the screens' back handler keeps disabled while the upload runs.
 */
package app.moderation

/** An action of the upload screen, taken by UploadViewModel.onEvent and UploadViewModel2.onEvent. */
sealed interface UploadUiEvent {
    /** System back on the upload overlay. */
    data object BackPressed : UploadUiEvent
}
