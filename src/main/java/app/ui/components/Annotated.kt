package app.ui.components

import androidx.compose.ui.text.AnnotatedString

/** Label whose text is an [AnnotatedString]. */
data class Annotated(
    val text: AnnotatedString,
    override val iconRes: Int?,
) : ChipContent
