/*
 * Pairs a set of string values with an optional variant name.
 */
package app.config.domain

data class IncludedTokenPackagesDomain(
    val values: Set<String>,
    val variant: String?
)
