/*
 * Creates and clears this device's restore credential through the served Credential Manager
 * (androidx.credentials). The served version has no restore-credential request classes, so the
 * requests go out as custom requests of the restore-credential type, carrying the bundle entries the
 * restore-credential provider reads; a device without a provider fails the way the library fails.
 */
package app.auth

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCustomCredentialRequest
import androidx.credentials.CredentialManager
import org.json.JSONObject

/**
 * [RestoreCredentialClient] over the device's Credential Manager.
 *
 * @param context the application context the Credential Manager is created from.
 */
class CredentialManagerRestoreCredentialClient(private val context: Context) : RestoreCredentialClient {
    private val credentialManager: CredentialManager by lazy { CredentialManager.create(context) }

    /** Restore credentials exist from Android 9 (API 28) on. */
    override val isAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * Asks the restore-credential provider to create a credential from the server's WebAuthn
     * creation options [optionsJson], backed up to the cloud where the device allows it.
     *
     * @return the registration response JSON the provider hands back.
     * @throws androidx.credentials.exceptions.CreateCredentialException when the provider refuses
     *   or the device has none.
     */
    override suspend fun createCredential(optionsJson: String): String {
        val credentialData = Bundle().apply {
            putString(BUNDLE_KEY_CREATE_REQUEST, optionsJson)
            putBoolean(BUNDLE_KEY_SHOULD_BACKUP_TO_CLOUD, true)
        }
        val request = CreateCustomCredentialRequest(
            TYPE_RESTORE_CREDENTIAL,
            credentialData,
            credentialData,
            false,
            displayInfoOf(optionsJson),
        )
        val response = credentialManager.createCredential(context, request)
        return response.data.getString(BUNDLE_KEY_CREATE_RESPONSE)
            ?: throw IllegalStateException("The response did not contain the restore credential.")
    }

    /**
     * Clears the credential state kept for this app (the served version clears all of it, the
     * restore credential included).
     */
    override suspend fun clearCredential() {
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
    }

    /** The user shown by the provider: the options' user name and display name. */
    private fun displayInfoOf(optionsJson: String): CreateCredentialRequest.DisplayInfo {
        val user = JSONObject(optionsJson).optJSONObject("user")
        val userId = user?.optString("name")?.takeIf { it.isNotEmpty() }
            ?: user?.optString("id")?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("The creation options name no user.")
        return CreateCredentialRequest.DisplayInfo(userId, user.optString("displayName").takeIf { it.isNotEmpty() })
    }

    companion object {
        /** The credential type of restore credentials. */
        const val TYPE_RESTORE_CREDENTIAL = "androidx.credentials.TYPE_RESTORE_CREDENTIAL"
        private const val BUNDLE_KEY_CREATE_REQUEST = "androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_REQUEST"
        private const val BUNDLE_KEY_SHOULD_BACKUP_TO_CLOUD = "androidx.credentials.BUNDLE_KEY_SHOULD_BACKUP_TO_CLOUD"
        private const val BUNDLE_KEY_CREATE_RESPONSE = "androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE"
    }
}
