/*
 * Pairs a context image's id with its media type, and both are required.
 */
package ai.leonardo.graphql

data class ContextImageInput(
    val type: InitMediaType,
    val id: String,
)
