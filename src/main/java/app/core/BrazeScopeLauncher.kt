/*
 * Hands the Braze instance to a success callback, running the callback in the Braze coroutine
 * scope's context.
 */
package app.core

import com.braze.Braze
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.events.IValueCallback
import kotlinx.coroutines.withContext

class BrazeScopeLauncher(
    private val callback: IValueCallback<in Braze>,
    private val braze: Braze,
) {
    /**
     * Suspends until the callback returns, because withContext waits for its block to finish.
     */
    suspend fun launch() {
        withContext(BrazeCoroutineScope.coroutineContext) { callback.onSuccess(braze) }
    }
}
