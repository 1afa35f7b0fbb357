/*
 * A start-up task MainViewModel launches: the view model's offer step (loadOffer), once. Formerly
 * kind 2 of ServiceCoroutine (MainViewModelTask), whose phase 2 was this single suspending call
 * of the view model.
 */
package app.di

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [composable]'s loadOffer once; a failure goes to the error task the view model pairs it
 * with. Formerly kind 2 of [ServiceCoroutine]; [completion] is what the compiled lambda was built
 * with.
 */
class OfferLoadTask(
    @JvmField val composable: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        composable.loadOffer()
    }
}
