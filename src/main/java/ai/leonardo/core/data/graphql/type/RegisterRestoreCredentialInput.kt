/*
 * registrationResponseJson is the only field, and a caller must supply it.
 */
package ai.leonardo.core.data.graphql.type

data class RegisterRestoreCredentialInput(
    val registrationResponseJson: String,
)
