/*
 * A failure for a discriminator subschema that cannot be used, given with its path and reason.
 */
package app.schema.traversal

data class InvalidDiscriminatorSubschema(
    val path: String,
    val reason: String,
) : ResolutionFailure {
    override fun getMessage(): String =
        "Invalid discriminator subschema at $path: $reason"
}
