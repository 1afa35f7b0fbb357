/*
 * Registers a restore credential for CredentialRestorer and then removes failed accounts. The
 * generation argument is the deactivateCount the caller observed, and a different count afterwards
 * clears the stored credential.
 */
package app.auth

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// If the generation changed meanwhile, the cleanup runs even when the caller is cancelled.
internal suspend fun CredentialRestorer.guardedRetryContinuation(login: Boolean, generation: Int) {
    try {
        if (appearsActive()) {
            registerCredential(login)
        }
        removeFailedAccounts()
    } finally {
        if (deactivateCount.get() != generation) {
            withContext(NonCancellable) {
                clearStoredToken(false)
            }
        }
    }
}

/**
 * The register job that the auth session observer hands to runWithTimeout: registers with [force]
 * and cleans up when deactivateCount moved away from [generation] meanwhile.
 */
class GuardedRetryContinuation(
    private val restorer: CredentialRestorer,
    private val force: Boolean,
    private val generation: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = restorer.guardedRetryContinuation(force, generation)
}
