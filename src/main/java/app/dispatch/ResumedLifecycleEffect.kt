/*
 * The main content's effect on the activity's lifecycle owner: while the content is shown, the
 * activity hears each time its lifecycle reaches RESUMED; leaving the content stops that.
 */
package app.dispatch

import ai.leonardo.MainActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.async.ResumedLifecycleTask
import kotlinx.coroutines.launch

/**
 * The DisposableEffect body the main content keys on [lifecycleOwner] (formerly kind 1 of the
 * R8-merged CaseDispatcher, built there with the owner and [activity]): it starts
 * [ResumedLifecycleTask] in the owner's lifecycle scope and cancels it when the effect is disposed.
 */
class ResumedLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val job = lifecycleOwner.lifecycleScope.launch {
            ResumedLifecycleTask(lifecycleOwner, activity).runStepLifecycle()
        }
        return scope.onDispose { job.cancel() }
    }
}
