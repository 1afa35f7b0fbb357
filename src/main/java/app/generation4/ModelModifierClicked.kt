/*
 * Event raised with a clicked model modifier and a size flag.
 */
package app.generation4

data class OnModelModifierClicked(
    val isAtLeastMedium: Boolean,
    val modelModifier: SelectableImage,
) : GenerateEvent
