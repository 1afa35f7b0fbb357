/*
 * Wraps a JsonArray as a JSON collection that compares by the wrapped array and iterates lazily,
 * passing each element through NavigationLambda(13) only as it is pulled.
 */
package json.values

import actions.NavigationLambda
import iteration.MappedIterator
import kotlinx.serialization.json.JsonArray
import json.codec.elements
import json.model.JsonCollection

class ArrayValue(val items: JsonArray) : JsonCollection, Sequence<Any?> {

    val size: Int
        get() = items.elements.size

    override fun equals(other: Any?): Boolean =
        other is ArrayValue && other.items == items

    override fun hashCode(): Int =
        items.elements.hashCode()

    override fun iterator(): Iterator<Any?> =
        MappedIterator(items.asSequence().map(NavigationLambda(13)))

    override fun toString(): String =
        items.toString()
}
