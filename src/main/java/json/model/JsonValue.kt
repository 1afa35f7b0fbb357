/*
 * A JSON scalar as the schema keywords read it: its text, its number forms and what kind of
 * value it is. StringValue and PrimitiveValue implement it.
 */
package json.model

/**
 * A JSON scalar seen through the questions the keywords ask of it.
 */
interface JsonValue {
    /** The value as text. */
    val asString: String

    /** The value as a whole number, or null when it is not one. */
    val asLong: Long?

    /** The value as a number, or null when it is not one. */
    val asDouble: Double?

    /** Whether the value is a number. */
    val isNumber: Boolean

    /** Whether the value is a boolean. */
    val isBoolean: Boolean

    /** Whether the value is a string. */
    val isString: Boolean

    /** Whether the value is null. */
    val isNull: Boolean
}
