/*
 * A preset tag: a required value with an optional type.
 */
package app.model2

data class PresetTag(
    val type: String?,
    val value: String
)
