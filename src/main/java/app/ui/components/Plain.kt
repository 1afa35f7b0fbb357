package app.ui.components

/** Label with plain text. */
data class Plain(
    val text: String,
    override val iconRes: Int?,
) : ChipContent
