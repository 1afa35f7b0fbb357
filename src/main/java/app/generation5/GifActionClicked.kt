/*
 * Focus event that carries the share action that was clicked.
 */
package app.generation5

data class GifActionClicked(val action: ShareAction2) : FocusEvent
