/*
 * UiEvent carrying the chosen aspect-ratio settings as a ParcelableModel instance.
 */
package app.caldaza

data class OnAspectRatioSelected(val aspectRatioSettings: ParcelableModel) : UiEvent
