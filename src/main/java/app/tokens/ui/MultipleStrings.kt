/*
 * Holds UiText parts that resolve separately and are then joined with joiner between them.
 */
package app.tokens.ui

data class MultipleStrings(val strings: List<UiText>, val joiner: String): UiText
