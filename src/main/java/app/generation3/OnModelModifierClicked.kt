package app.generation3

import app.generation4.SelectableImage

/** The user tapped a model modifier. */
internal data class OnModelModifierClicked(
    val isAtLeastMedium: Boolean,
    val modelModifier: SelectableImage,
) : CommonEvent
