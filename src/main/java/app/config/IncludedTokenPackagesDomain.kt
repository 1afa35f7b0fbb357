/*
 * Pairs a set of string values with an optional variant name.
 */
package app.config

data class IncludedTokenPackagesDomain(public val values: Set<String>, public val variant: String?)
