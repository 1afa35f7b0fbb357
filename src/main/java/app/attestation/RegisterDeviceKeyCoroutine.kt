/*
 * Sends the register-device-key mutation and returns the backend's boolean verdict. It follows the
 * same flow shape as the challenge request: the first value is taken, failures are rethrown and
 * wrapped in AppScope. It differs only in passing registrationRejection to dataFlow.
 */
package app.attestation

import ai.leonardo.core.data.graphql.Android_RegisterDeviceKeyMutation
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyInput
import app.graphql.dataFlow
import app.scope.AppScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun DeviceKeyRegistrar.registerDeviceKeyRequest(
    input: RegisterDeviceKeyInput,
): Boolean = coroutineScope {
    // registrationRejection is bound to this registrar as a function reference.
    dataFlow(
        graphqlClient.executeMutation(Android_RegisterDeviceKeyMutation(input), null),
        Android_RegisterDeviceKeyMutation.Data::class,
        this@registerDeviceKeyRequest::registrationRejection,
    ) { it.registerDeviceKey.ok }
        .map { it.getOrThrow() }
        .catch { throw AppScope(it) }
        .first()
}
