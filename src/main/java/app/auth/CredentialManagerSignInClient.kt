/*
 * Reads this device's restore credential through the served Credential Manager (androidx.credentials)
 * for restore-credential sign-in. The served version has no restore-credential option class, so the
 * request goes out as a custom option of the restore-credential type; a device without a stored
 * credential gives null, one without a provider fails the way the library fails.
 */
package app.auth

import android.content.Context
import android.os.Bundle
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCustomCredentialOption
import androidx.credentials.exceptions.NoCredentialException

/**
 * [SignInClient] over the device's Credential Manager.
 *
 * @param context the application context the Credential Manager is created from.
 */
class CredentialManagerSignInClient(private val context: Context) : SignInClient {
    private val credentialManager: CredentialManager by lazy { CredentialManager.create(context) }

    /**
     * Asks the restore-credential provider for the credential stored on this device.
     *
     * @return its authentication response JSON, or null when the device holds none.
     * @throws androidx.credentials.exceptions.GetCredentialException when the provider fails.
     */
    override suspend fun getRestoreCredential(): String? {
        val requestData = Bundle().apply { putString(BUNDLE_KEY_GET_REQUEST, "{}") }
        val option = GetCustomCredentialOption(
            CredentialManagerRestoreCredentialClient.TYPE_RESTORE_CREDENTIAL,
            requestData,
            requestData,
            false,
        )
        val response = try {
            credentialManager.getCredential(context, GetCredentialRequest(listOf(option)))
        } catch (e: NoCredentialException) {
            return null
        }
        return response.credential.data.getString(BUNDLE_KEY_GET_RESPONSE)
    }

    private companion object {
        const val BUNDLE_KEY_GET_REQUEST = "androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST"
        const val BUNDLE_KEY_GET_RESPONSE = "androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE"
    }
}
