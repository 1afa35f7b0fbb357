/*
 * Event carrying the selected aspect-ratio EditorEvent, delivered as a ScheduleDrag.
 */
package app.presets

data class OnAspectRatioSelected(
    val aspectRatioSettings: EditorEvent,
) : ScheduleDrag
