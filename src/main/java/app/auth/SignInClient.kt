/*
 * The device side of restore-credential sign-in that CredentialRestorer drives: reading the
 * restore credential stored on this device.
 */
package app.auth

/**
 * Reads the restore credential stored on this device.
 */
interface SignInClient {
    /** @return the stored restore credential as JSON, or null when there is none. */
    suspend fun getRestoreCredential(): String?
}
