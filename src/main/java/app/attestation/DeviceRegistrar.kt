/*
 * Sends the attested key to the server through a GraphQL mutation and turns a failed attestation
 * into DeviceKeyRejectedException. registerKey reports the server's passedAttestation flag.
 */
package app.attestation

import ai.leonardo.core.data.graphql.type.DevicePlatform
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyInput
import app.api.GraphqlMutationClient
import app.attestation2.DeviceKeyRejectedException
import app.error2.AppException
import kotlinx.coroutines.coroutineScope

internal class DeviceRegistrar(val graphqlClient: GraphqlMutationClient) {

    suspend fun registerDeviceKey(keyId: String, attestation: String, challenge: String) {
        val input = RegisterDeviceKeyInput(
            platform = DevicePlatform.android,
            keyId = keyId,
            challenge = challenge,
            attestation = attestation,
        )
        try {
            val passedAttestation = coroutineScope {
                registerKey(input)
            }
            if (!passedAttestation) {
                throw DeviceKeyRejectedException(null)
            }
        } catch (e: AppException) {
            // An AppException wrapping a rejection is unwrapped, so callers see the rejection
            // itself.
            throw e.cause as? DeviceKeyRejectedException ?: e
        }
    }
}
