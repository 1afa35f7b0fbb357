/*
 * Wraps a ready string that resolves to itself unchanged.
 */
package app.tokens.ui

data class Text(val text: String): UiText
