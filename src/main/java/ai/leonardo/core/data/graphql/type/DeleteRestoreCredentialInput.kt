/*
 * Input requiring one credentialId string; it has no optional or defaulted fields.
 */
package ai.leonardo.core.data.graphql.type

data class DeleteRestoreCredentialInput(
    val credentialId: String
)
