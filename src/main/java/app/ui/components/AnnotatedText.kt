/*
 * Pairs an AnnotatedString text with an optional iconRes value, exposed through IconProvider.
 */
package app.ui.components

import androidx.compose.ui.text.AnnotatedString

data class AnnotatedText(
    val text: AnnotatedString,
    @get:JvmName("getIconResValue") val iconRes: Int?
) : IconProvider {

    // IconProvider is a Java interface, whose getter a Kotlin property cannot override.
    override fun getIconRes(): Int? = iconRes

    override fun toString(): String = "Annotated(text=$text, iconRes=$iconRes)"
}
