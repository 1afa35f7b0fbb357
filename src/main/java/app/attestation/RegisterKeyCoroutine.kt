package app.attestation

import ai.leonardo.core.data.graphql.Android_RegisterDeviceKeyMutation
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyInput
import app.error2.AppException
import app.graphql.flowOfMutation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/** Returns whether the server accepted the key's attestation. */
internal suspend fun DeviceRegistrar.registerKey(input: RegisterDeviceKeyInput): Boolean =
    flowOfMutation(
        graphqlClient.mutation(Android_RegisterDeviceKeyMutation(input), null),
        Android_RegisterDeviceKeyMutation.Data::class,
        this::registrationRejection,
    ) { Timber.w(it) }
        .map { it.registerDeviceKey.passedAttestation }
        .catch { throw AppException(it) }
        .first()
