/*
 * Asks the server for a restore credential challenge and returns its requestJson, or null when the
 * request fails.
 */
package app.auth

import ai.leonardo.core.data.graphql.Android_IssueRestoreCredentialChallengeMutation
import app.coroutines.runInScope
import app.graphql.ApolloClientHolder
import app.response.toData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun ApolloClientHolder.issueRestoreCredentialChallengeCoroutine() = runInScope {
  // Unlike the register and delete calls, failure never throws here: catch emits null, and first()
  // returns that value.
  apolloClient
    .executeMutation(
      Android_IssueRestoreCredentialChallengeMutation(),
      null,
    )
    .toData(Android_IssueRestoreCredentialChallengeMutation.Data::class, null) { it.issueRestoreCredentialChallenge }
    .map<_, String?> { it.requestOptionsJson }
    .catch { emit(null) }
    .first()
}
