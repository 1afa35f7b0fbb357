/*
 * Holds a message, an optional TermsUpdateEvent type and an integer version.
 */
package app.config

data class InformationUpdatesConfigDomain(val message: String, val type: TermsUpdateEvent?, val version: Int)
