/*
 * The tasks MainViewModel launches for two of its UI events: the app coming back to the
 * foreground (kind 5) and a reload of the main content (kind 6).
 */
package app.events

import app.di.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A task of [viewModel] for one UI event: [kind] 5 runs on OnResume with the [argument] event, 6
 * reloads the content with the [argument] content state. The work of either kind is not in the
 * tree: the task returns at once. [completion] is what the compiled lambda was built with. The other
 * version of this view model (app/flow/SubscriptionViewModel) runs tasks.ScopedTask kind 8 on
 * OnResume, a class missing everywhere too.
 */
class EventTask(
    @JvmField val viewModel: MainViewModel,
    @JvmField val argument: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
