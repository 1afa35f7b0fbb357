/*
 * Launches BannerActionPrimary with holder.a in scope, suspends on source.fetch(), and then
 * launches SuspendTaskLambda with the fetched result; both jobs share store and callback.
 */
package app.media3

import app.flow3.BooleanSource
import app.generation.SuspendTaskLambda
import app.region.BoundedRegion3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ea.*
import androidx.compose.runtime.MutableState

internal class RefreshCoroutine(
    private val scope: CoroutineScope,
    private val store: MutableState<Any?>,
    private val callback: BoundedRegion3,
) {
    suspend operator fun invoke(source: BooleanSource, holder: sa.b_2) {
        val ms = holder.a
        scope.launch { BannerActionPrimary(store, ms, callback) }
        // If fetch throws, the first job has already been launched and the second one is never
        // started.
        val result = source.fetch()
        scope.launch { SuspendTaskLambda(store, result, callback) }
    }
}
