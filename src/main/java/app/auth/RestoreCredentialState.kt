package app.auth

/**
 * Class to represent the restore credential state.
 * @param credentialId Id of the current restore credential, or null if none is stored.
 * @param registeredAtMillis when was the restore credential registered on the server in milliseconds since epoch.
 * @param isRestoreAttempted Whether restore credential was ever invoked.
 */
data class RestoreCredentialState(
  val credentialId: String?,
  val registeredAtMillis: Long?,
  val isRestoreAttempted: Boolean,
  val staleCredentialIds: List<String>,
)
