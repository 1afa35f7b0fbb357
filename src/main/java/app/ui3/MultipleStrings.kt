/*
 * UiText parts, each resolved on its own, then joined with joiner between them.
 */
package app.ui3

data class MultipleStrings(
    val strings: List<UiText>,
    val joiner: String
) : UiText
