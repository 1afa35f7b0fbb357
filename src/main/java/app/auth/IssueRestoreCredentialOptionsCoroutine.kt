/*
 * Asks the server for restore credential options and returns their requestJson, or null when the
 * request fails.
 */
package app.auth

import ai.leonardo.core.data.graphql.Android_IssueRestoreCredentialOptionsMutation
import app.coroutines.runInScope
import app.graphql.ApolloClientHolder
import app.response.toData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun ApolloClientHolder.issueRestoreCredentialOptionsCoroutine() = runInScope {
  // catch replaces any flow exception with null, so callers get null instead of an exception.
  apolloClient
    .executeMutation(
      Android_IssueRestoreCredentialOptionsMutation(),
      null,
    )
    .toData(Android_IssueRestoreCredentialOptionsMutation.Data::class, null) { it.issueRestoreCredentialOptions }
    .map<_, String?> { it.creationOptionsJson }
    .catch { emit(null) }
    .first()
}
