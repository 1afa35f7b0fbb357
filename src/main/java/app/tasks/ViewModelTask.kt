/*
 * One of the background tasks MainViewModel starts when it is created (kind 2).
 */
package app.tasks

import app.di.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A start-up task of [viewModel], launched in its scope with its errors logged; [kind] 2 is the one
 * the view model starts. Its work is not in the tree: the task returns at once. [completion] is
 * what the compiled lambda was built with. The other version of this view model
 * (app/flow/SubscriptionViewModel) starts flagtasks.FlagTask kind 2 in this slot, a class missing
 * everywhere too.
 */
class ViewModelTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
