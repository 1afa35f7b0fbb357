/*
 * A failure for a subschema that lacks the discriminator property it needs.
 */
package app.schema.traversal

data class MissingDiscriminatorProperty(
    val path: String,
    val propertyName: String,
) : ResolutionFailure {
    override fun getMessage(): String =
        "Discriminator property '$propertyName' was not found in subschema at $path"
}
