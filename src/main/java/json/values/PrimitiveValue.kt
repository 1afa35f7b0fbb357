/*
 * Exposes a JSON primitive through the JsonValue view, deriving each type test from the element
 * and its string flag.
 */
package json.values

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import json.codec.asString
import json.codec.isString
import json.codec.booleanOrNull
import json.codec.doubleOrNull
import json.codec.longOrNull
import json.model.JsonValue

class PrimitiveValue(val element: JsonPrimitive) : JsonValue {
    override val asString: String
        get() = element.asString()

    override val asLong: Long?
        get() = element.longOrNull

    override val asDouble: Double?
        get() = element.doubleOrNull

    /**
     * A primitive flagged as a string is never a number, even when its text parses: quoted "12" is
     * a string and unquoted 12 is a number. A long is tried before a double.
     */
    override val isNumber: Boolean
        get() = !element.isString() && (element.longOrNull ?: element.doubleOrNull) != null

    /**
     * The same string check keeps a quoted "true" from counting as a boolean.
     */
    override val isBoolean: Boolean
        get() = !element.isString() && element.booleanOrNull != null

    override val isString: Boolean
        get() = element.isString()

    /**
     * Null is signalled only by the element being a JsonNull.
     */
    override val isNull: Boolean
        get() = element is JsonNull

    override fun equals(other: Any?): Boolean =
        other is PrimitiveValue && other.element == element

    override fun hashCode(): Int =
        element.hashCode()

    override fun toString(): String =
        element.toString()
}
