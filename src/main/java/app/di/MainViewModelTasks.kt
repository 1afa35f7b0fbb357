/*
 * The small pieces MainViewModel starts or hands on: the error handlers of its background tasks,
 * its content and banner tasks, the "view" action of its result snackbar, the filter its debug
 * message waits on, and the effect that opens the store's subscription management page. Each is
 * written from what MainViewModel passes it and what it does with it; a task whose work the view
 * model doesn't show says so and returns at once.
 */
package app.di

import androidx.compose.material3.SnackbarResult
import app.elmelin.NavManageElmeLin
import app.error2.AppException
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import timber.log.Timber

/**
 * Error handler of MainViewModel's start-up task of [kind] 3: logs the [AppException] the task
 * failed with, as [LogErrorTask] does for the other tasks.
 */
class MainViewModelErrorTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        Timber.e(error)
    }
}

/**
 * The two feature-flag start-up tasks of MainViewModel: [kind] 0 applies the stored flag overrides
 * (the view model's applyFlagOverrides) and 1 lists them (its showFlagOverrides).
 */
class MainViewModelFlagTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.applyFlagOverrides() else viewModel.showFlagOverrides()
    }
}

/**
 * The content load MainViewModel starts on UiEventLoadContent, over the [content] state the event
 * arrived in ([kind] 0). The loading itself is not in the tree: the task returns at once, and a
 * failure would go to [ContentLoadErrorTask].
 */
internal class ContentLoadTask(
    @JvmField val viewModel: MainViewModel,
    @JvmField val content: Content,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/**
 * Error handler of the content load ([kind] 0) and reload ([kind] 1) over [content]: logs the
 * [AppException] the load failed with.
 */
internal class ContentLoadErrorTask(
    @JvmField val viewModel: MainViewModel,
    @JvmField val content: Content,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        Timber.e(error)
    }
}

/**
 * The banner's tasks: [kind] 0 a tap on the banner, 1 a tap on its action, 2 its close button,
 * each with the [event] and the [content] state it arrived in. What the banner does is not in the
 * tree: the task returns at once.
 */
internal class BannerEventTask(
    @JvmField val viewModel: MainViewModel,
    @JvmField val event: MainViewModel.UiEvent,
    @JvmField val content: Content,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/**
 * The result callback of the snackbar MainViewModel.resultSnackbar builds ([kind] 6): a tap on
 * its "view" action opens the blueprint generations; a dismissal does nothing.
 */
class MainViewModelCallback(
    @JvmField val viewModel: MainViewModel,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (result == SnackbarResult.ActionPerformed) {
            viewModel.navigate(OpenBlueprintGenerations)
        }
    }
}

/** The main screen's UI state as it changes, for the tasks that wait on it. */
fun MainViewModel.activeState(): Flow<MainUiState> = uiStateStore.stateFlow

/**
 * The states of [source] in which the main screen is active: [kind] 4 lets through the content
 * state only, the one state in which the view model handles events.
 */
class ActiveStateFilter(
    @JvmField val source: Flow<MainUiState>,
    @JvmField val kind: Int,
) : Flow<MainUiState> by source.filter({ it is Content })

/**
 * Opens the store's subscription management page, for no one product (the main screen's "manage
 * subscription" action).
 */
data object ManageSubscriptionDestination : BaseEffect() {
    override fun onEvent(navController: NavController) {
        NavManageElmeLin(null).onEvent(navController)
    }
}
