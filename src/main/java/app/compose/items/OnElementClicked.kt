/*
 * Data holder wrapping one ElementItem as an elements screen event with value equality.
 */
package app.compose.items

internal data class OnElementClicked(
    public val elementItem: ElementItem,
) : ElementsUiEvent
