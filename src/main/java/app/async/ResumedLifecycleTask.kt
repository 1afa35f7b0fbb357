/*
 * The main screen's resumed-state task: each time the activity's lifecycle reaches RESUMED it tells
 * the activity, which passes it on to its view model.
 */
package app.async

import ai.leonardo.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Formerly kind 5 of [CoroutineTask]: [first] is the lifecycle owner the main content observes and
 * [second] the [MainActivity]. [runStepLifecycle] suspends for as long as the owner lives.
 */
class ResumedLifecycleTask(private val first: Any?, private val second: Any?) {

    suspend fun runStepLifecycle() {
        val activity = second as MainActivity
        (first as LifecycleOwner).lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.onResumedOrDisabled()
        }
    }
}
