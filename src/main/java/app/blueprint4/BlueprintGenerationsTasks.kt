/*
 * The coroutine jobs of the blueprint generations view model, which its compiled form ran through
 * merged task classes (a view model, a continuation and an int kind): following the scroll-to-top
 * requests, the newest blueprint run and the sign-in state into the screen's content, following
 * the pending executions' poller, loading a page of executions, and the two error handlers. Also
 * the names by which the view model reads its state's content and the shared execution poller.
 */
package app.blueprint4

import app.auth.AuthState
import app.blueprint.BlueprintExecutionGroup
import app.blueprint.store.PollingManager
import app.blueprints.BlueprintsService
import app.core2.AuthErrorMapper.ERROR_MAPPER
import app.error2.AppException
import app.generation3.Pending
import app.model.FreePlan
import app.model3.ContentKind
import java.io.Serializable
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/** The generations content of this state: the content itself, or the content under a load. */
internal val PageStateHolder.content: GenerationsContent?
    get() = asPageState()

/** How many generations screens follow the poller's pending executions (the poller's counter). */
internal val BlueprintExecutionPoller.pollCounter: AtomicInteger
    get() = retryCount

/** The polling manager that runs the poller's "blueprint-executions" group. */
internal val BlueprintExecutionPoller.scheduler: PollingManager
    get() = pollingManager

/** Stops the polling of the group [groupId]. */
internal fun PollingManager.cancel(groupId: String) = stopPolling(groupId)

/** The execution groups of the content, by day, as the view model keeps them. */
@Suppress("UNCHECKED_CAST")
internal val GenerationsContent.groupsByDate: Map<LocalDate, Set<BlueprintExecutionGroup>>
    get() = fetchedGenerationsMap as Map<LocalDate, Set<BlueprintExecutionGroup>>

/** [groups] as the content's map of days to groups. */
@Suppress("UNCHECKED_CAST")
internal fun asContentMap(groups: Map<LocalDate, Set<BlueprintExecutionGroup>>): Map<Serializable, Set<android.os.Parcelable>> =
    groups as Map<Serializable, Set<android.os.Parcelable>>

/** Replaces the content of the view model's state with [transform] of it; nothing without content. */
internal fun BlueprintGenerationsViewModel.updateContent(transform: (GenerationsContent) -> GenerationsContent) {
    uiStateHolder.state.content?.let { uiStateHolder.update(transform(it)) }
}

/**
 * The blueprint generations view model's long-running jobs, chosen by [kind]: 0 keeps the
 * scroll-to-top flag of the tab's notifier in the content; 1 follows the newest blueprint run
 * (shown as the newest, followed until it finishes, and fetched); 2 reloads the list when a user
 * signs in and resets it when the user signs out; 3 keeps whether the user's plan is a paid one
 * (which spares the upsell); 7 refreshes the followed executions each time the
 * shared poller publishes the ids still pending (a failed poll ends the job with its error).
 */
internal class BlueprintGenerationsTasks(
    private val viewModel: BlueprintGenerationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.scrollToTopNotifier.scrollToTop.collect { flag ->
                viewModel.updateContent { it.copy(scrollToTop = flag) }
            }

            1 -> viewModel.newestGenerationIdNotifier.getNewestGenerationIds().collect { entry ->
                val newest = entry as app.model3.ResultEntry
                if (newest.kind == ContentKind.BLUEPRINT) {
                    viewModel.updateContent { it.copy(newestGenerationId = newest.id) }
                    viewModel.pendingExecutionIds.add(newest.id)
                    viewModel.refreshGenerations()
                }
            }

            2 -> viewModel.generationsSource.observeAuthState().collect { state ->
                if (state == AuthState.SignedIn) {
                    viewModel.loadGenerations(forceRefresh = true)
                } else {
                    viewModel.uiStateHolder.update(viewModel.initialState)
                }
            }

            3 -> viewModel.deleteUseCase.userFlow(false).collect { user ->
                viewModel.updateContent { it.copy(isPaidPlan = user.plan != FreePlan) }
            }

            7 -> {
                val poller = viewModel.getPendingBlueprintExecutionIdsUseCase.pendingNotifier as BlueprintExecutionPoller
                poller.executionsFlow.collect { result ->
                    result.getOrThrow()
                    viewModel.refreshGenerations()
                }
            }

            else -> error("No blueprint generations task of kind $kind")
        }
    }
}

/**
 * Loads the page of the user's blueprint executions after [cursor] (null for the first page) and
 * merges it into the content. An empty first page shows the empty state, unless the load is a
 * refresh or [showAll] asks for the list as it is. Executions still pending are followed by this
 * view model and handed to the shared poller. The page's execution ids go to the paging state (the
 * next page loads when they show), whose loading flag is cleared.
 */
internal class LoadGenerationsPage(
    private val viewModel: BlueprintGenerationsViewModel,
    private val cursor: String?,
    private val forceRefresh: Boolean,
    private val showAll: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.loadGenerationsUseCase.service as BlueprintsService
        val paging = viewModel.blueprintRepository
        val page = service.fetchExecutionsPage(paging.pageSize, cursor)
        val groups = page.blueprintGroups
        if (cursor == null && groups.isEmpty() && !forceRefresh && !showAll) {
            viewModel.uiStateHolder.update(EmptyState)
        } else {
            val pendingIds = groups.filter { it.status == Pending }.map { it.executionId }.toSet()
            if (pendingIds.isNotEmpty()) {
                val poller = viewModel.getPendingBlueprintExecutionIdsUseCase.pendingNotifier as BlueprintExecutionPoller
                if (!poller.pendingIds.containsAll(pendingIds)) {
                    poller.pendingIds.addAll(pendingIds)
                    poller.pollExecutions()
                }
                viewModel.pendingExecutionIds.addAll(pendingIds)
            }
            val state = viewModel.uiStateHolder.state
            val content = state.content ?: viewModel.initialState
            val merged = BlueprintGenerationsViewModel.groupGenerationsByDate(content.groupsByDate, groups)
            viewModel.uiStateHolder.update(
                content.copy(
                    fetchedGenerationsMap = asContentMap(merged),
                    hasNextPage = page.hasNextPage,
                    endCursor = page.endCursor,
                    snackbarState = null,
                ),
            )
        }
        paging.updateCursors(page.blueprintGroups.map { it.executionId })
        paging.isLoading.set(false)
    }
}

/**
 * The error handler of the view model's jobs ([kind] 8, the pending executions' job): shows the
 * error's snackbar over the content.
 */
internal class GenerationsErrorHandler(
    private val viewModel: BlueprintGenerationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (AppException) -> Unit {
    override suspend fun invoke(error: AppException) {
        viewModel.applyDisplayOptions(error)
    }
}

/**
 * The error handler of a page load after [cursor]: the load ends (its loading state gives way to
 * the content it covered) with the error's snackbar, or, with no runs loaded yet, the error state
 * and its Retry; the paging state's loading flag is cleared.
 */
internal class LoadGenerationsErrorHandler(
    @Suppress("UNUSED_PARAMETER") cursor: String?,
    private val viewModel: BlueprintGenerationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (AppException) -> Unit {
    override suspend fun invoke(error: AppException) {
        val content = viewModel.uiStateHolder.state.content
        viewModel.uiStateHolder.update(if (content == null || content.fetchedGenerationsMap.isEmpty()) ErrorState else content.copy(snackbarState = ERROR_MAPPER(error)))
        viewModel.blueprintRepository.isLoading.set(false)
    }
}
