/*
 * Case 0 clears the stored token. Any other case returns the result of waitForFeature.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

private class CredentialResetCoroutine(private val caseId: Int, private val owner: CredentialRestorer) {
    suspend fun run(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                owner.clearStoredToken(false)
                Unit
            }

            else -> {
                owner.waitForFeature()
            }
        }
    }
}
