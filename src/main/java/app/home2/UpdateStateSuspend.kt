package app.home2

import app.error2.FailureException
import app.model2.UserDetails
import app.coroutines2.launchInScope
import timber.log.Timber

/**
 * Updates the upsell button visibility based on the latest user details.
 */
class UpdateStateSuspend(private val viewModel: HomeViewModel) {
    suspend fun onError(error: FailureException) {
        Timber.d(error)
        // Forwards the error through the view model's scope rather than this coroutine.
        viewModel.launchInScope {
            viewModel.onError(error)
        }
    }

    suspend fun onUserDetails(user: UserDetails?) {
        val store = viewModel.uiStateStore
        val current = store.value
        val content = when (current) {
            is FeedState -> current
            is LoadingContent -> current.content
        }
        // Shown only when isSignedIn is exactly true and the plan has a limit; a null user or plan
        // hides it.
        val updated = content.copy(
            showUpsellButton = content.isSignedIn == true &&
                user?.plan?.hasLimit() == true,
        )
        // Keep the loading wrapper if the state was wrapped in one.
        store.value = when (current) {
            is FeedState -> updated
            is LoadingContent -> LoadingContent(updated)
        }
    }
}
