/*
 * Builds the verify-attestation input and sends it to the backend, returning the proof token
 * from the first value of the response flow. Failures are rethrown and wrapped in AppScope, just
 * as in the other attestation requests. The platform is always android, and no rejection handler
 * is passed.
 */
package app.attestation

import ai.leonardo.core.data.graphql.Android_VerifyDeviceAttestationMutation
import ai.leonardo.core.data.graphql.type.DevicePlatform
import ai.leonardo.core.data.graphql.type.VerifyDeviceAttestationInput
import app.graphql.dataFlow
import app.scope.AppScope
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun DeviceKeyRegistrar.verifyAttestation(
    nonce: String,
    deviceId: String,
    deviceTag: String,
    attestation: String,
): String = coroutineScope {
    // deviceTag, attestation and deviceId are passed through unchanged into the input fields; the
    // sign-up flow keys the attestation by the e-mail, which arrives here as deviceId.
    val input = VerifyDeviceAttestationInput(
        challenge = nonce,
        email = deviceId,
        keyId = Optional.Present(deviceTag),
        platform = DevicePlatform.android,
        token = attestation,
    )
    dataFlow(
        graphqlClient.executeMutation(Android_VerifyDeviceAttestationMutation(input), null),
        Android_VerifyDeviceAttestationMutation.Data::class,
        null,
    ) { it.verifyDeviceAttestation.proof }
        .map { it.getOrThrow() }
        .catch { throw AppScope(it) }
        .first()
}
