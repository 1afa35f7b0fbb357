/*
 * Holds a value together with an EqualityStrategy and an owner so that the three can act as one
 * hash key. Two entries match when their strategies and owners are equal and the strategy judges
 * the values equal. hashCode mixes the same three parts, so equal entries hash alike.
 */
package coroutines.support

import flags.EqualityStrategy
import app.graphics.ResponseClient

class KeyedEntry(
    val value: Any?,
    val strategy: EqualityStrategy,
    val owner: ResponseClient
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedEntry) return false
        return strategy == other.strategy &&
            strategy.equalsByStrategy(value, other.value) &&
            owner == other.owner
    }

    override fun hashCode(): Int {
        var hash = strategy.hashCode()
        hash = 31 * hash + strategy.hashByStrategy(value)
        hash = 31 * hash + owner.hashCode()
        return hash
    }
}
