/*
 * Holds a plain button label: text plus an optional icon resource.
 */
package app.ui.components

data class PlainLabel(
    val text: String,
    override val iconRes: Int?
) : ButtonText {
    override fun toString(): String = "Plain(text=$text, iconRes=$iconRes)"
}
