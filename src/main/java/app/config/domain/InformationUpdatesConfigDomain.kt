/*
 * Carries a message, an optional update kind and an integer version.
 */
package app.config.domain

data class InformationUpdatesConfigDomain(
    val message: String,
    val type: TermsUpdateKind?,
    val version: Int
)
