package app.ui.components

/** A single primary-action button descriptor. */
data class Primary(
    val text: String,
    val leadingIconId: Int?,
    val onClick: () -> Unit,
) : ActionButton
