/*
 * Banner action holding text, a nullable leading icon id and a click callback.
 */
package app.ui.components

data class SecondaryButton(
    val text: String,
    val leadingIconId: Int?,
    val onClick: () -> Unit
) : BannerAction {
    override fun toString(): String = "Secondary(text=$text, leadingIconId=$leadingIconId, onClick=$onClick)"
}
