/*
 * Pairs an ec.g_2 text with an optional iconRes value, exposed through IconProvider.
 */
package app.ui.components

data class AnnotatedText(
    val text: ec.g_2,
    override val iconRes: Int?
) : IconProvider {

    override fun toString(): String = "Annotated(text=$text, iconRes=$iconRes)"
}
