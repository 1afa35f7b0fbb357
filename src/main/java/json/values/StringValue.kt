/*
 * Presents plain text as a JsonValue that is always a string and never a number, boolean or null.
 */
package json.values

import json.model.JsonValue

class StringValue(val value: String) : JsonValue {
    override val asString: String
        get() = value

    /**
     * The text is parsed on each read even though isNumber is false: "42" gives 42, while "1.5"
     * gives null here but 1.5 as a double.
     */
    override val asLong: Long?
        get() = value.toLongOrNull()

    override val asDouble: Double?
        get() = value.toDoubleOrNull()

    override val isNumber: Boolean
        get() = false

    override val isBoolean: Boolean
        get() = false

    override val isString: Boolean
        get() = true

    override val isNull: Boolean
        get() = false

    override fun equals(other: Any?): Boolean =
        other is StringValue && other.value == value

    override fun hashCode(): Int =
        value.hashCode()

    override fun toString(): String =
        value
}
