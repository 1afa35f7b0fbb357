/*
 * Runs one of two suspend actions for a GetStartedViewModel, chosen by resultContinuation. Case 0
 * refreshes username suggestions. It clears the username field and flags the state as refreshing,
 * then fetches usernames on the default dispatcher. It then stores them in the state and passes
 * one of them to onUsernameChanged. Any other value signs the user out and navigates home, turning
 * an AmplifyAuthException into a snackbar error.
 */
package app.state4

import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import analytics.events.ModerationReason
import app.account.FetchRandomUsernameCoroutine
import app.account.UserRepository
import app.collections.ByteUtils
import app.ui3.AmplifyAuthException
import app.ui3.AuthErrors
import app.util.CommonUtils

internal class GetStartedSuspendLambda(
    val owner: GetStartedViewModel,
    val uiState: UsernameScreenContent,
    val resultContinuation: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (resultContinuation) {
            0 -> {
                val holder = owner.stateHolder
                holder.setValue(
                    uiState.copy(
                        usernameFieldState = uiState.usernameFieldState.copy(value = "", isError = false),
                        isRefreshingSuggestions = true
                    )
                )
                // Reads from the captured uiState, not the state just set, so the request carries
                // the field's text from before it was cleared.
                val usernameSuggestion =
                    uiState.usernameFieldState.value.trim().toString()
                val userRepository = owner.analyticsTracker.repository as UserRepository
                val usernames = CommonUtils.runOnDefault(
                    FetchRandomUsernameCoroutine(
                        userRepository,
                        GetRandomUsernameDto(
                            com.apollographql.apollo.api.Optional.Present(usernameSuggestion),
                            com.apollographql.apollo.api.Optional.Present(4)
                        ),
                        null
                    )
                )
                val usernameSuggestions =
                    ByteUtils.toSet(usernames as Iterable<*>) as Iterable<*>
                val suggestionsSet = ByteUtils.toSet(ByteUtils.reordered(usernameSuggestions))
                val randomEntry = ByteUtils.pickOne(usernameSuggestions) as String
                // Re-reads the holder so the copy builds on the current state, including the
                // cleared field, rather than on the older captured uiState.
                val tmp = holder.getValue()
                holder.setValue(
                    (tmp as UsernameScreenContent).copy(
                        usernameSuggestions = suggestionsSet,
                        isRefreshingSuggestions = false
                    )
                )
                owner.onUsernameChanged(true, randomEntry, false)
            }

            else -> {
                try {
                    owner.navigator.signOut(ModerationReason.GetStarted)
                    owner.navigate(OpenHome)
                } catch (error: AmplifyAuthException) {
                    owner.stateHolder.setValue(
                        uiState.copy(
                            snackbarState = AuthErrors.toErrorState(
                                error
                            )
                        )
                    )
                }
            }
        }
    }
}
