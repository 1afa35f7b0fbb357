/*
 * Event for a clicked model modifier image, with a size flag.
 */
package app.generation5

internal data class OnModelModifierClicked(
    val isAtLeastMedium: Boolean,
    val modelModifier: ImageItem,
) : FocusEvent
