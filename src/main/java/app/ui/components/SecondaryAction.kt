/*
 * Holds a secondary banner action: label text, an optional leading icon id and a click callback.
 */
package app.ui.components

data class SecondaryAction(
    val text: String,
    val leadingIconId: Int?,
    val onClick: () -> Unit
) : BannerAction {

    override fun toString(): String =
        "Secondary(text=$text, leadingIconId=$leadingIconId, onClick=$onClick)"
}
