/*
 * Immutable request payload whose parameters map has untyped keys and values.
 */
package app.configuration2

data class Request(
    val model: String,
    val userDetails: UserDetails,
    val `public`: Boolean,
    val parameters: Map<*, *>,
    val permissions: Permissions?
)
