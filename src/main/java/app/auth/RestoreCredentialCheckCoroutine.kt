/*
 * Runs restoreCredential when a credential id is stored, or when waitForFeature returns true. When
 * shouldSignIn is set, it first deletes the stored credential and passes on whether that worked.
 */
package app.auth

suspend fun CredentialRestorer.restoreCredentialCheckCoroutine(shouldSignIn: Boolean) {
  if (!shouldSignIn) {
    val isReading = if (stateStore.readState().credentialId == null) {
      waitForFeature()
    } else {
      true
    }
    if (isReading) {
      restoreCredential(deletedPreviousCredential = false)
    }
  } else {
    val isReading = if (stateStore.readState().credentialId == null) {
      waitForFeature()
    } else {
      true
    }

    // The state is read again here, so the credential deleted is whichever one is stored at that
    // moment.
    if (isReading) {
      // Without a stored credential there is nothing to delete, so this counts as deleted.
      restoreCredential(
        deletedPreviousCredential = stateStore.readState().credentialId?.let { old ->
          deleteCredential(credentialId = old)
        } ?: true,
      )
    }
  }
}
