/*
 * Sends the register-restore-credential mutation for the given id and returns normally only when
 * the server answers ok=true.
 */
package app.auth

import ai.leonardo.core.data.graphql.Android_RegisterRestoreCredentialMutation
import ai.leonardo.core.data.graphql.type.RegisterRestoreCredentialInput
import app.coroutines.runInScope
import app.graphql.ApolloClientHolder
import app.response.toData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun ApolloClientHolder.registerRestoreCredentialCoroutine(credentialId: String) {
  runInScope {
    val ok = apolloClient
      .executeMutation(
        Android_RegisterRestoreCredentialMutation(
          input = RegisterRestoreCredentialInput(registrationResponseJson = credentialId),
        ),
        null,
      )
      .toData(Android_RegisterRestoreCredentialMutation.Data::class, null) { it.registerRestoreCredential }
      .map { it.ok }
      .catch { emit(false) }
      .first()
    // Exceptions in the flow become false through catch, so a failed request and a negative answer
    // both throw IllegalStateException from this check.
    check(ok) { "registerRestoreCredential answered ok=false" }
  }
}
