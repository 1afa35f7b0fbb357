/*
 * Constraint that holds a set of MIME type strings, compared by value.
 */
package app.media.constraints

data class AllowedCodecs(val mimeTypes: Set<String>) : Constraint
