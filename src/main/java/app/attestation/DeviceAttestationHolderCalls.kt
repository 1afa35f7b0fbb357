/*
 * The backend calls DeviceAttestationManager makes through its two DeviceAttestationHolder
 * bindings (generation and sign-up): each hands the call to the holder's DeviceKeyRegistrar.
 */
package app.attestation

import app.attestation2.DeviceAttestationHolder

/** Fetches a fresh attestation challenge (nonce) through the holder's registrar. */
internal suspend fun DeviceAttestationHolder.issueChallenge(): String =
    deviceAttestationRepository.issueChallenge()

/**
 * Verifies a sign-up key's [attestation] for the challenge [nonce] and [deviceId] (the e-mail the
 * sign-up is keyed by) through the holder's registrar, with the key's [keyId]; returns the
 * backend's proof token.
 */
internal suspend fun DeviceAttestationHolder.verifyAttestation(
    keyId: String,
    nonce: String,
    deviceId: String,
    attestation: String,
): String = deviceAttestationRepository.verifyAttestation(nonce, deviceId, keyId, attestation)
