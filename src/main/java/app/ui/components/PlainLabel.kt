/*
 * Holds a plain button label: text plus an optional icon resource.
 */
package app.ui.components

data class PlainLabel(
    val text: String,
    @get:JvmName("getIconResValue") val iconRes: Int?
) : IconProvider {
    // IconProvider (the button text's interface: this plain label or an AnnotatedText) is a Java
    // interface, whose getter a Kotlin property cannot override.
    override fun getIconRes(): Int? = iconRes

    override fun toString(): String = "Plain(text=$text, iconRes=$iconRes)"
}
