/*
 * Joins two modifiers into one that matches only when both match, folds through the first and then
 * the second, and compares by both parts in order.
 */
package app.core.rules

import androidx.compose.ui.Modifier

class AllOfRule(
    val first: Modifier,
    val second: Modifier
) : Modifier {
    override fun matches(query: (Modifier.Item) -> Boolean): Boolean = first.matches(query) && second.matches(query)

    override fun <R> fold(initial: R, operation: (R, Modifier.Item) -> R): R {
        val afterFirst = first.fold(initial, operation)
        val afterSecond = second.fold(afterFirst, operation)
        return afterSecond
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AllOfRule) return false
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // Order matters: swapping first and second changes the hash, just as it changes equality.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String = buildString {
        append("[")
        append(fold("", ListJoiner))
        append("]")
    }
}
