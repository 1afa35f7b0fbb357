/*
 * Wraps a JsonObject as a JSON collection that compares by the wrapped object and iterates its map
 * entries lazily, each passed through NavigationLambda(14) when reached.
 */
package json.values

import actions.NavigationLambda
import iteration.MappedIterator
import kotlinx.serialization.json.JsonObject
import json.codec.elements
import json.model.JsonCollection

class ObjectValue(val items: JsonObject) : JsonCollection, Sequence<Any?> {

    override fun equals(other: Any?): Boolean =
        other is ObjectValue && other.items == items

    override fun hashCode(): Int =
        items.elements.hashCode()

    override fun iterator(): Iterator<Any?> =
        MappedIterator(items.asSequence().map(NavigationLambda(14)))

    override fun toString(): String =
        items.toString()
}
