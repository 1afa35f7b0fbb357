/*
 * Data holder wrapping one ElementItem as a Permissions value with value equality.
 */
package app.compose.items

internal data class OnElementClicked(
    public val elementItem: ElementItem,
) : Permissions
