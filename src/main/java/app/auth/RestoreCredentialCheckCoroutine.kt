/*
 * Runs clearStoredToken when a credential id is stored, or when waitForFeature returns true. When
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
      clearStoredToken(wasDeactivated = false)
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
      clearStoredToken(
        wasDeactivated = stateStore.readState().credentialId?.let { old ->
          deleteCredential(credentialId = old)
        } ?: true,
      )
    }
  }
}

/**
 * The clear job that the auth session observer hands to runWithTimeout after a sign-out: runs
 * [restoreCredentialCheckCoroutine], deleting the stored credential first when [shouldSignIn] is 1.
 */
class RestoreCredentialCheckCoroutine(
    private val restorer: CredentialRestorer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val shouldSignIn: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = restorer.restoreCredentialCheckCoroutine(shouldSignIn != 0)
}
