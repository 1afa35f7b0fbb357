/*
 * Constraint that holds a set of container MIME type strings, compared by value.
 */
package app.media.constraints

data class AllowedContainers(val mimeTypes: Set<String>) : Constraint
