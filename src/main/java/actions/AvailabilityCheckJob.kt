/*
 * Runs one of two jobs as a suspend function of a CoroutineScope, and the constructor used decides
 * which one. For GetStartedViewModel it checks whether the value in generationId is available as a
 * username. It then writes the result and suggestions into the username field state. For
 * BlueprintViewModel it fetches one page of generations at cursor generationId and hands new
 * pending ids to polling. It then merges the page into the date-grouped UI state, saves the page
 * on the IO dispatcher, advances the pager and clears its loading flag.
 */
package actions

import ai.leonardo.leonardo.R
import androidx.lifecycle.viewModelScope
import designsystem.FieldStatusError
import designsystem.FieldStatusLoading
import designsystem.FieldStatusSuccess
import generations.GenerationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.getstarted.GetStartedViewModel
import app.getstarted.Loading
import onboarding.Success
import permissions.Permission
import kotlin.time.Duration.Companion.seconds

class AvailabilityCheckJob : suspend (CoroutineScope) -> Unit {

    /**
     * Typed as Any; invoke picks its branch by the runtime type, and an object of neither type
     * does nothing.
     */
    private val instance: Any
    /**
     * Only the GetStartedViewModel constructor can set this to true; the BlueprintViewModel
     * constructor fixes it at false.
     */
    private val forceBypassCache: Boolean
    /**
     * In the get-started path this is the username to check; in the blueprint path it is the page
     * cursor, where null means the first page.
     */
    private val generationId: String?
    private val retry: Boolean

    constructor(
        instance: BlueprintViewModel,
        generationId: String?,
        retry: Boolean,
    ) {
        this.instance = instance
        this.forceBypassCache = false
        this.generationId = generationId
        this.retry = retry
    }

    constructor(
        generationId: String?,
        instance: GetStartedViewModel,
        forceBypassCache: Boolean,
        retry: Boolean,
    ) {
        this.instance = instance
        this.forceBypassCache = forceBypassCache
        this.generationId = generationId
        this.retry = retry
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (instance) {
            is GetStartedViewModel -> {
                // With the bypass flag set, the check starts only after a two-second pause.
                if (forceBypassCache) delay(2.seconds)

                val currentState = instance.uiState.current
                // In any other UI state the whole check is skipped and nothing is written.
                if (currentState is Loading || currentState is Success) {
                    val currentContent = instance.currentContent() ?: return
                    // Only a Success state is switched to the loading icon before the request; a
                    // Loading state goes straight to the check.
                    if (currentState is Success) {
                        instance.uiState.set(
                            currentContent.copy(
                                usernameFieldState = currentContent.usernameFieldState.copy(
                                    trailingDrawable = FieldStatusLoading,
                                ),
                            )
                        )
                    }
                    // The result is a pair: first is read as the availability flag, second as the
                    // suggestion list.
                    val res = instance.authRepository.checkUsername(generationId)
                    val available = res.first
                    // Content is read again after the suspending call, so the write below builds
                    // on any state changes made while the request ran.
                    val resCurrentContent = instance.currentContent() ?: return

                    // Example: available with retry keeps the existing suggestions; available
                    // without retry, or unavailable, replaces them with the response's suggestions
                    // as a set.
                    val contentUsernameSuggestions =
                        if (available && retry) {
                            resCurrentContent.usernameSuggestions
                        } else {
                            res.second.toSet()
                        }
                    // The field text is set to the checked value and gets a success or an
                    // unavailable-error icon.
                    instance.uiState.set(
                        resCurrentContent.copy(
                            usernameSuggestions = contentUsernameSuggestions,
                            usernameFieldState = resCurrentContent.usernameFieldState.copy(
                                text = generationId,
                                trailingDrawable = if (available) FieldStatusSuccess(R.string.success_username) else FieldStatusError(R.string.error_username_unavailable),
                            ),
                        )
                    )
                }
            }

            is BlueprintViewModel -> {
                // Permission and user are read before the page fetch, and both end up in the
                // content state below.
                val hasStoragePermission = instance.permissionChecker.isGranted(Permission.READ_STORAGE)
                // first() suspends until the user flow emits once.
                val user = instance.authRepository.observeUser(true)
                    .first()

                val generationsPage = instance.blueprintDataSource.blueprintGenerations(
                    limit = instance.pager.limit,
                    cursor = generationId,
                )
                // Only an empty first page that is not a retry shows the empty state. That path
                // returns before saving, clearing only the pager's loading flag.
                if (generationId == null && generationsPage.items.isEmpty() && !retry) {
                    instance.uiState.set(BlueprintEmpty)
                    instance.pager.isLoading.set(false)
                    return
                }
                var pendingGenerationIds = generationsPage
                    .items
                    .filter { generation -> generation.status == GenerationStatus.PENDING }
                    .map { generation -> generation.id }
                if (pendingGenerationIds.isNotEmpty()) {
                    val currentPendingIds = pendingGenerationIds.toSet()
                    // Only ids that are not tracked yet start a new polling round
                    val tracker = instance.pendingNotifier.tracker
                    // Example: tracked {a, b}, page pending {b, c}: c is untracked, so all of {b,
                    // c} is added and subscribed, not just c.
                    val prevPendingIds = tracker.trackedIds
                    if (!prevPendingIds.containsAll(currentPendingIds) &&
                        pendingGenerationIds.isNotEmpty()) {
                        prevPendingIds += currentPendingIds
                        val pollingManager = tracker.pollingManager
                        val subscribedIds = currentPendingIds.toSet()
                        // Subscribing runs in the polling manager's own scope, so this job does
                        // not wait for it.
                        pollingManager.scope.launch {
                            pollingManager.subscribe(subscribedIds)
                        }
                        tracker.onTrackedIdsChanged()
                    }
                    // The view model's pending list gets every page's pending ids, including ones
                    // already tracked.
                    instance.pendingIds += pendingGenerationIds
                }
                // If the state holds no content, the page is not merged into the UI, but it is
                // still saved and the pager still advances.
                val currentState = instance.uiState.current.contentOrNull()
                if (currentState != null) {
                    // The incoming items are merged into the existing date-grouped map; credit
                    // balance is reset to null on each page.
                    instance.uiState.set(
                        currentState.copy(
                            fetchedGenerationsMap = BlueprintViewModel.groupByDate(
                                fetchedGenerations = currentState.fetchedGenerationsMap,
                                incomingGenerations = generationsPage.items,
                            ),
                            hasNextPage = generationsPage.hasNextPage,
                            endCursor = generationsPage.endCursor,
                            isPaidPlan = user.subscription.isPaid,
                            creditBalance = null,
                            hasStoragePermission = hasStoragePermission,
                        )
                    )
                }
                // Saving is launched separately on the IO dispatcher, so the pager update below
                // does not wait for it.
                instance.viewModelScope.launch(instance.ioDispatcher) {
                    instance.saveRepository(generations = generationsPage)
                }

                // The pager gets this page's ids before its loading flag is cleared.
                instance.pager.onPageLoaded(generationsPage.items.map { generation -> generation.id })
                instance.pager.isLoading.set(false)
            }
        }
    }
}
