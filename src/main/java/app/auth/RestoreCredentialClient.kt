/*
 * The device side of restore credentials that CredentialRestorer drives: whether the device offers
 * them, creating one from the server's registration options, and clearing the one stored here.
 */
package app.auth

/**
 * Creates and clears the restore credential kept on this device.
 */
interface RestoreCredentialClient {
    /** True when this device can keep a restore credential; CredentialRestorer does nothing otherwise. */
    val isAvailable: Boolean

    /** Creates a restore credential from [optionsJson] and returns the registration response JSON. */
    suspend fun createCredential(optionsJson: String): String

    /** Clears the restore credential stored on this device. */
    suspend fun clearCredential()
}
