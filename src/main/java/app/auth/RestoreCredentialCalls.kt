/*
 * The GraphQL calls of CredentialRestorer under the names it uses, each one the matching
 * restore-credential mutation of ApolloClientHolder.
 */
package app.auth

import app.graphql.ApolloClientHolder

/** @return the server's registration options JSON; throws when the server gives none. */
internal suspend fun ApolloClientHolder.fetchRegistrationOptions(): String =
    issueRestoreCredentialOptionsCoroutine() ?: error("no restore credential registration options")

/** Sends the device's registration response to the server. */
internal suspend fun ApolloClientHolder.verifyRegistration(registrationResponseJson: String) =
    registerRestoreCredentialCoroutine(registrationResponseJson)

/** Deletes the restore credential [credentialId] on the server. */
internal suspend fun ApolloClientHolder.deleteRestoreCredential(credentialId: String) =
    deleteRestoreCredentialCoroutine(credentialId)
