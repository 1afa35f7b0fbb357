/*
 * The suspend block that FenveLiaViewModel launches four times at construction, once per index:
 * each runs LoadCoroutine's case of the same index, which collects one of the picker's flows
 * (media permission state, refreshing flag, clipboard changes, selected URIs) into the view model.
 */
package app.filter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the view model's long-running collectors, chosen by [index] (0 to 3). The continuation
 * argument of the compiled form is unused; the block suspends while its flow is collected.
 */
internal class PickerObserver(
    private val owner: FenveLiaViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadCoroutine(owner, index).run()
    }
}
