/*
 * Describes a discriminator value that matched none of the expected names, using a message built
 * once when the object is constructed.
 */
package app.schema.traversal

import kotlinx.serialization.json.JsonElement

data class DiscriminatorMismatch(
    val path: String,
    val propertyName: String,
    val expected: ArrayList<String>,
    val got: JsonElement?,
) : ResolutionFailure {
    /**
     * The list is joined here, at construction, so later changes to the mutable expected list do
     * not change the message.
     */
    private val builtMessage: String =
        "Discriminator mismatch at $path/$propertyName: expected one of [${expected.joinToString()}], got $got"

    override fun getMessage(): String = builtMessage
}
