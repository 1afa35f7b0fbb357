/*
 * Deletes a restore credential on the server through store. It also extracts the credential id
 * from an assertion's userHandle and passes it, with the full assertion JSON, to registry.
 */
package app.auth

import org.json.JSONObject
import kotlin.io.encoding.ExperimentalEncodingApi

suspend fun CredentialRestorer.deleteStoredRestoreCredentialCoroutine(credentialId: String) {
  store.deleteRestoreCredentialCoroutine(credentialId = credentialId)
}

@OptIn(ExperimentalEncodingApi::class)
suspend fun CredentialRestorer.restoreCredentialAssertionCoroutine(assertionJson: String) =
  // The user handle of the assertion carries the credential id in Base64.
  registry.runInApplicationScope(
    username = assertionJson.let {
      // getJSONObject and getString throw when response or userHandle is missing, so a malformed
      // assertion fails before runInApplicationScope.
      JSONObject(it)
    }
      .let { parsed ->
        parsed
          .getJSONObject("response")
          .getString("userHandle")
      }
      .let {
        // decode throws on invalid Base64, and the decoded bytes are read as UTF-8 text.
        CredentialRestorer.userHandleBase64.decode(it).decodeToString()
      },
    password = assertionJson,
  )
