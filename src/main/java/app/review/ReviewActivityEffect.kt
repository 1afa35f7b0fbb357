/*
 * The root UI's effect that gives the in-app review controller the activity to show Play's review
 * over: while the activity is resumed the controller holds it (weakly), and when the effect leaves
 * the composition the reference is cleared. MainActivityContent calls it through ReviewEffectCalls.
 */
package app.review

import ai.leonardo.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/** Hands [activity] to the review controller each time it resumes; clears it on dispose. */
@Composable
fun ReviewActivityEffect(activity: MainActivity) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, activity) {
        val holding = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (activity.playInAppReviewManager.get() as ReviewPromptController).activityRef = WeakReference(activity)
            }
        }
        onDispose {
            // The effect stops handing the activity on; the reference is cleared, the controller
            // stays with the activity.
            holding.cancel()
            (activity.playInAppReviewManager.get() as ReviewPromptController).activityRef?.clear()
        }
    }
}
