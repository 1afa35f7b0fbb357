/*
 * Immutable ComposeHelper value that holds one ElementItem and is compared by it.
 */
package app.ui

data class OnElementClicked(
    val elementItem: ElementItem
) : ComposeHelper
