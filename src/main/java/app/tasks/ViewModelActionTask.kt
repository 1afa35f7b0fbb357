/*
 * Two tasks of MainViewModel: a start-up task (kind 5) and the opening of a media item that the
 * main screen's UiEventOpenMedia asks for (kind 6).
 */
package app.tasks

import app.di.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A task of [viewModel]: [kind] 5 is started when the view model is created, 6 opens [media] with
 * the [options] the event carried. The work of either kind is not in the tree: the task returns
 * at once. [completion] is what the compiled lambda was built with. The other version of this
 * view model (app/flow/SubscriptionViewModel) starts account.AccountTask kind 1 in kind 5's slot,
 * a class missing everywhere too.
 */
class ViewModelActionTask(
    @JvmField val viewModel: MainViewModel,
    @JvmField val media: Any?,
    @JvmField val options: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The start-up form, with no media. */
    constructor(viewModel: MainViewModel, completion: Any?, kind: Int) : this(viewModel, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
