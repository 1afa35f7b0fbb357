/*
 * Value type holding a set of container MIME type strings as a VideoConstraint.
 */
package app.media.rules

data class AllowedContainers(
    val mimeTypes: Set<String>,
) : VideoConstraint
