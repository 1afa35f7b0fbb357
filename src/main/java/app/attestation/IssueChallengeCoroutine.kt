/*
 * Asks the backend for a fresh device-attestation challenge and returns it as a string. The first
 * value of the response flow is taken. A failed result is rethrown through getOrThrow and then
 * wrapped in AppScope by catch.
 */
package app.attestation

import ai.leonardo.core.data.graphql.Android_IssueDeviceAttestationChallengeMutation
import app.graphql.dataFlow
import app.scope.AppScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun DeviceKeyRegistrar.issueChallenge(): String = coroutineScope {
    // No rejection handler is passed here, unlike the registration request.
    dataFlow(
        graphqlClient.executeMutation(Android_IssueDeviceAttestationChallengeMutation(), null),
        Android_IssueDeviceAttestationChallengeMutation.Data::class,
        null,
    ) { it.issueDeviceAttestationChallenge.challenge }
        .map { it.getOrThrow() }
        .catch { throw AppScope(it) }
        .first()
}
