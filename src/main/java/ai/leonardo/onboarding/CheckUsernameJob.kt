/*
 * Suspending task that forwards to checkUsername and so waits for the check it starts; note that
 * keepSuggestions comes before delayFirst here.
 */
package ai.leonardo.onboarding

import kotlinx.coroutines.CoroutineScope

class CheckUsernameJob(private val username: String, private val viewModel: GetStartedViewModel, private val keepSuggestions: Boolean, private val delayFirst: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkUsername(username, keepSuggestions, delayFirst)
    }
}
