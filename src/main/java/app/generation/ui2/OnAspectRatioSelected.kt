package app.generation.ui2

/**
 * Event sent when an aspect ratio is selected.
 */
data class OnAspectRatioSelected(
    val aspectRatioSettings: ParcelableEditorAction,
) : EditorEvent
