/*
 * Retries restoring a credential for SessionCookieRefresher and then removes failed accounts. The
 * generation argument is the deactivateCount the caller observed, and a different count afterwards
 * clears the preferred credential identifier.
 */
package app.auth

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// If the generation changed meanwhile, the cleanup runs even when the caller is cancelled.
private suspend fun SessionCookieRefresher.guardedRetryContinuation(login: Boolean, generation: Int) {
    try {
        if (appearsActive()) {
            restoreCredential(login)
        }
        removeFailedAccounts()
    } finally {
        if (deactivateCount.get() != generation) {
            withContext(NonCancellable) {
                credentialsFeature.updatePreferredCredentialIdentifier(null)
            }
        }
    }
}
