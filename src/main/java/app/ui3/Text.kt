/*
 * Literal UiText; resolves to its text unchanged, needing no Context or resources.
 */
package app.ui3

data class Text(val text: String) : UiText
