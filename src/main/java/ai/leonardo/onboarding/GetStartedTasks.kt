/*
 * The get-started (username) screen's work that GetStartedViewModel starts: the first load of
 * suggested usernames, a new set on request, the username availability check (which claims a free
 * name), the submission of the username, marketing choice and terms, and what a failed check or
 * submission leaves on the screen. The GraphQL calls go through the signed-in user's repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai.leonardo.onboarding

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import ai.leonardo.core.data.graphql.type.UserDetailsInput
import ai.leonardo.leonardo.R
import app.api.LoadingFieldResult
import app.api.ResourceTextSource
import app.coroutines2.ViewModelStateHolder
import app.error.LeoError
import app.error2.AppException
import app.navigation.StateParcelable
import app.network.responseData
import app.auth.session.signOut
import app.user.UserRepository
import com.apollographql.apollo.api.Optional
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The state this holder keeps now. */
internal fun <T : StateParcelable> ViewModelStateHolder<T>.currentValue(): T = value()

/** True for a username of 4 to 15 letters, digits or underscores. */
internal fun CharSequence?.isValidUsername(): Boolean =
    this != null && Regex("^[A-Za-z0-9_]{4,15}$").matches(this)

/** How many usernames one suggestion request asks for. */
private const val SUGGESTION_COUNT = 4

/** The signed-in user's repository, which sends this screen's GraphQL calls. */
private val GetStartedViewModel.userRepository: UserRepository get() = garageRepository.repository

/**
 * Asks the server for [SUGGESTION_COUNT] random usernames, built from [seed] when there is one.
 * A failed call throws an AppException, so the caller's error handler runs.
 */
internal suspend fun GetStartedViewModel.fetchUsernameSuggestions(seed: String?): List<String> =
    callOrThrow("random usernames") {
        val input = GetRandomUsernameDto(Optional.presentIfNotNull(seed), Optional.present(SUGGESTION_COUNT))
        responseData(
            userRepository.graphqlClient.query(Android_GetRandomUsernameQuery(input)),
            Android_GetRandomUsernameQuery.Data::class,
            null,
        ) { data -> data.getRandomUsername.usernames.orEmpty() }.first()
    }

/**
 * Runs [call]; an AppException and a cancellation pass through, any other failure becomes an
 * AppException naming [what], which the view model's error handlers take.
 */
private suspend fun <T> callOrThrow(what: String, call: suspend () -> T): T =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: AppException) {
        throw e
    } catch (e: Exception) {
        throw AppException(LeoError("$what failed: ${e.message}"), e)
    }

/**
 * The first load: fetches suggested usernames, shows the rest as chips and puts the first in the
 * field, which starts its availability check (keeping the chips). With no suggestion the content
 * shows with an empty field; when the request fails it shows with the network error message.
 */
class InitialLoad(private val viewModel: GetStartedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = viewModel.currentState() ?: viewModel.initialState
        val usernames = try {
            viewModel.fetchUsernameSuggestions(null)
        } catch (e: AppException) {
            viewModel.stateHolder.update(content.copy(message = ResourceTextSource(R.string.error_network)))
            return
        }
        viewModel.stateHolder.update(content.copy(suggestions = usernames.drop(1).toSet()))
        usernames.firstOrNull()?.let { viewModel.onUsernameChanged(true, it, false) }
    }
}

/**
 * A new set of suggestions asked for with the regenerate button, seeded with the current text:
 * the first goes into the field (and is checked), the rest become the chips.
 */
class RegenerateUsername(private val viewModel: GetStartedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val before = viewModel.currentState() ?: return
        viewModel.stateHolder.update(before.copy(isGeneratingUsername = true))
        val usernames = try {
            viewModel.fetchUsernameSuggestions(before.field.text.ifEmpty { null })
        } finally {
            viewModel.currentState()?.let { viewModel.stateHolder.update(it.copy(isGeneratingUsername = false)) }
        }
        val content = viewModel.currentState() ?: return
        viewModel.stateHolder.update(content.copy(suggestions = usernames.drop(1).toSet()))
        usernames.firstOrNull()?.let { viewModel.onUsernameChanged(true, it, false) }
    }
}

/**
 * Claims [username] for the user: the server answers whether it was free and, when it was not,
 * variations of it that are.
 *
 * @return whether the name was free, and the suggested variations.
 */
internal suspend fun GetStartedViewModel.claimUsername(username: String): Pair<Boolean, List<String>> =
    callOrThrow("username check") {
        responseData(
            userRepository.graphqlClient.mutate(Android_ChangeUsernameMutation(username), null),
            Android_ChangeUsernameMutation.Data::class,
            null,
        ) { data -> data.changeUsername.success to data.changeUsername.usernameVariations }.first()
    }

/**
 * What a failed availability check leaves: a field still marked as checking gets the username
 * error instead.
 */
class UsernameCheckFailure(private val viewModel: GetStartedViewModel) : suspend (AppException) -> Unit {
    override suspend fun invoke(error: AppException) {
        val content = viewModel.currentState() ?: return
        if (content.field.fieldStateResult is LoadingFieldResult) {
            viewModel.stateHolder.update(
                content.copy(field = content.field.copy(fieldStateResult = ResourceTextSource(R.string.error_username))),
            )
        }
    }
}

/**
 * Submits the get-started answers from [originalState]: shows loading over it, saves the username
 * and the marketing choice, accepts the latest terms when they were agreed to, reloads the user
 * and opens home.
 */
class SubmitUsername(
    private val viewModel: GetStartedViewModel,
    private val originalState: ScreenContent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateHolder.update(LoadingState(originalState))
        val repository = viewModel.userRepository
        callOrThrow("user details") {
            val input = UserDetailsInput(
                isMarketingEmailsSubscribed = Optional.present(originalState.marketingChecked),
                username = Optional.present(originalState.field.text),
            )
            responseData(
                repository.graphqlClient.mutate(Android_UpdateUserDetailsMutation(input), null),
                Android_UpdateUserDetailsMutation.Data::class,
                null,
            ) { it }.first()
        }
        if (originalState.agreementChecked) {
            callOrThrow("terms acceptance") {
                val latest = responseData(
                    repository.graphqlClient.query(Android_LatestTosQuery()),
                    Android_LatestTosQuery.Data::class,
                    null,
                ) { data -> data.terms_of_services.firstOrNull()?.tosHash }.first()
                if (latest != null) {
                    responseData(
                        repository.graphqlClient.mutate(Android_AcceptTosMutation(latest), null),
                        Android_AcceptTosMutation.Data::class,
                        null,
                    ) { it }.first()
                }
            }
        }
        repository.reloadUserDetails()
        viewModel.navigate(OpenHome)
    }
}

/**
 * What a failed submission leaves: the content as it was before loading, with the username error
 * on the field when the user had typed their own name, or the error message otherwise.
 */
class SubmitUsernameFailure(
    private val overrideGeneratedUsername: Boolean,
    private val viewModel: GetStartedViewModel,
    private val originalState: ScreenContent,
) : suspend (AppException) -> Unit {
    override suspend fun invoke(error: AppException) {
        viewModel.stateHolder.update(
            if (overrideGeneratedUsername) {
                originalState.copy(field = originalState.field.copy(fieldStateResult = ResourceTextSource(R.string.error_username_unavailable)))
            } else {
                originalState.copy(message = ResourceTextSource(R.string.error_network))
            },
        )
    }
}

/** The privacy policy page the get-started screen links to. */
internal const val PRIVACY_POLICY_URL = "https://app.example/privacy-policy?hideNavigation=true"

/** The terms of service page the get-started screen links to. */
internal const val TERMS_OF_SERVICE_URL = "https://app.example/terms-of-service?hideNavigation=true"

/** Opens [url] in the browser from the navigation controller's context. */
class OpenGetStartedLink(private val url: String) : app.navigation.EventListener {
    override fun onEvent(controller: androidx.navigation.NavController) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        controller.context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Leaving get-started on the exit dialog: signs the user out, then opens sign-in. */
class SignOutFromGetStarted(private val viewModel: GetStartedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.amplifyframework.core.Amplify.Auth.signOut()
        viewModel.navigate(app.di.OpenSignIn)
    }
}
