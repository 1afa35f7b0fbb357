/*
 * The two answers to the root terms prompt (the new-terms dialog NewTermsTask opens): accepting
 * records the user's acceptance of the latest terms, declining signs the user out. Both show the
 * loading overlay (isTermsDecisionLoading) while they run and close the prompt when they succeed.
 */
package app.di

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import analytics.events.ModerationReason
import app.user.latestTosCoroutine
import app.user.preData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Accepts the new terms (the prompt's accept button, event app.flow.Element): asks for the latest
 * terms of service (the hash NewTermsTask compared), sends the accept-terms mutation with its hash,
 * as get-started's terms acceptance does, and reloads the user's details so their tosHash is the
 * accepted one. The prompt closes once the server has recorded the acceptance; a failed request
 * leaves it open, so the user can try again or decline (the tree's accept-terms flow swallows
 * failures likewise).
 */
class AcceptNewTermsTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setTermsDecision(viewModel, loading = true, closePrompt = false)
        val accepted = runCatching {
            val users = viewModel.planRepository.repository
            val latest = users.latestTosCoroutine().first().getOrThrow().terms_of_services.first().tosHash
            val response = users.graphqlClient.mutate(Android_AcceptTosMutation(latest), null)
                .preData(Android_AcceptTosMutation.Data::class, null) { it.acceptTOS }
                .first()
            if (response != null) users.reloadUserDetails()
            response != null
        }.onFailure { Timber.e(it, "Accepting the new terms failed") }.getOrDefault(false)
        setTermsDecision(viewModel, loading = false, closePrompt = accepted)
    }
}

/**
 * Declines the new terms (the prompt's "decline and log out" button, event
 * app.flow.ActionSerializer): signs the user out through the view model's auth interceptor with
 * the reason TOSDecline, which its logout event reports. The prompt closes once the sign-out has
 * completed; a failed sign-out leaves it open.
 */
class DeclineNewTermsTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setTermsDecision(viewModel, loading = true, closePrompt = false)
        val signedOut = runCatching { viewModel.stringProvider.signOut(ModerationReason.TOSDecline) }
            .onFailure { Timber.e(it, "Signing out after declining the terms failed") }
            .isSuccess
        setTermsDecision(viewModel, loading = false, closePrompt = signedOut)
    }
}

/**
 * Sets isTermsDecisionLoading to [loading] in the view model's content state and, when
 * [closePrompt], clears showNewTerms; a state that holds no content is left as it is.
 */
private fun setTermsDecision(viewModel: MainViewModel, loading: Boolean, closePrompt: Boolean) {
    viewModel.uiStateStore.update { state ->
        (state as? Content)?.let {
            it.copy(isTermsDecisionLoading = loading, showNewTerms = if (closePrompt) false else it.showNewTerms)
        } ?: state
    }
}
