/*
 * Sends the delete-restore-credential mutation for the given id and returns normally only when the
 * server answers ok=true.
 */
package app.auth

import ai.leonardo.core.data.graphql.Android_DeleteRestoreCredentialMutation
import ai.leonardo.core.data.graphql.type.DeleteRestoreCredentialInput
import app.coroutines.runInScope
import app.graphql.ApolloClientHolder
import app.response.toData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun ApolloClientHolder.deleteRestoreCredentialCoroutine(credentialId: String) {
  runInScope {
    val ok = apolloClient
      .executeMutation(
        Android_DeleteRestoreCredentialMutation(
          input = DeleteRestoreCredentialInput(credentialId = credentialId),
        ),
        null,
      )
      .toData(Android_DeleteRestoreCredentialMutation.Data::class, null) { it.deleteRestoreCredential }
      .map { it.ok }
      .catch { emit(false) }
      .first()
    // Any exception in the flow is turned into false by catch, so a failed request and an ok=false
    // answer both end here as an IllegalStateException.
    check(ok) { "deleteRestoreCredential answered ok=false" }
  }
}
