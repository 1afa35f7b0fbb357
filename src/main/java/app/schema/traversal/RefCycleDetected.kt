/*
 * A failure for a $ref that leads back to itself.
 */
package app.schema.traversal

data class RefCycleDetected(
    val path: String,
    val ref: String,
) : ResolutionFailure {
    override fun getMessage(): String =
        "Circular \$ref detected at $path: '$ref'"
}
