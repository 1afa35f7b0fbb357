/*
 * Registers an attested key with the backend and turns its answer into exceptions. A false result
 * throws DeviceKeyRejectedException directly. A request failure arrives as AppScope and is
 * unwrapped to its cause when that cause is a DeviceKeyRejectedException, so callers see a single
 * rejection type either way.
 */
package app.attestation

import ai.leonardo.core.data.graphql.type.DevicePlatform
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyInput
import app.attestation2.DeviceKeyRejectedException
import graphql.client.GraphQlService
import app.scope.AppScope

/**
 * Sends the device-attestation mutations to the backend.
 */
class DeviceKeyRegistrar(val graphqlClient: GraphQlService) {

    /**
     * Registers the attested key with the backend.
     *
     * @throws DeviceKeyRejectedException if the backend refuses the key.
     */
    suspend fun registerDeviceKey(keyId: String, attestation: String, challenge: String) {
        try {
            // The attested key id goes into keyId, the comma-joined chain into attestation and the
            // issued challenge into challenge.
            val input = RegisterDeviceKeyInput(
                attestation = attestation,
                challenge = challenge,
                keyId = keyId,
                platform = DevicePlatform.android,
            )
            val ok = registerDeviceKeyRequest(input)
            // This exception is not an AppScope, so it passes the catch below unchanged.
            if (!ok) throw DeviceKeyRejectedException(null)
        } catch (e: AppScope) {
            // Surface a rejection carried as the cause rather than the request failure around it.
            throw (e.cause as? DeviceKeyRejectedException) ?: e
        }
    }
}
