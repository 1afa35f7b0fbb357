/*
 * The error mapper the device-key registration request hands to its response flow: a GraphQL error
 * whose message says the backend rejected the device key becomes a DeviceKeyRejectedException (and
 * is logged); any other error is left to the flow's own failure.
 */
package app.attestation

import app.attestation2.DeviceKeyRejectedException
import com.apollographql.apollo.api.Error
import timber.log.Timber

/**
 * Maps the registration call's GraphQL [error] to a [DeviceKeyRejectedException] when its message
 * starts with "Device key registration rejected" (in any case); null for every other error.
 */
internal fun DeviceKeyRegistrar.registrationRejection(error: Error): RuntimeException? {
    val message = error.message
    return if (message.startsWith("Device key registration rejected", ignoreCase = true)) {
        Timber.w("The backend rejected the device key: %s", message)
        DeviceKeyRejectedException(null)
    } else {
        null
    }
}
